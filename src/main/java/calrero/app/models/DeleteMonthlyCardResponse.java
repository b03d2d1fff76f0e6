package calrero.app.models;

/**
 * The server's answer to deleting a monthly card.
 */
public class DeleteMonthlyCardResponse {
    /**
     * Boxed: null when the reply lacks it, and unboxing it then throws.
     */
    public Boolean success;
}
