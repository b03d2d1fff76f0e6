package calrero.app.models;

/**
 * A section of the server's reply that the app carries but does not read yet.
 */
public class FinanceTabSettingsResponse {
}
