package callbacks;

import calrero.app.models.DeleteMonthlyCardResponse;

/**
 * The outcome of a monthly card's delete request.
 */
public interface DeleteMonthlyCardCallback {
    void onSuccess(DeleteMonthlyCardResponse response);

    /**
     * Takes no argument, so the cause of a failure is not passed on.
     */
    void onFailure();
}
