package callbacks;

import calrero.app.models.DeleteElectronicCardResponse;

/**
 * The outcome of an electronic card's delete request.
 */
public interface DeleteElectronicCardCallback {
    void onSuccess(DeleteElectronicCardResponse response);

    /**
     * Takes no argument, so the cause of a failure is not passed on.
     */
    void onFailure();
}
