package calrero.app.models;

/**
 * The server's answer to deleting an electronic (prepaid) card.
 */
public class DeleteElectronicCardResponse {
    /**
     * Boxed: null when the reply lacks it, and unboxing it then throws.
     */
    public Boolean success;
}
