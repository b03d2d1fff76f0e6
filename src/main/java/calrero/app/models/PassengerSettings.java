/*
 * Gathers six blocks of passenger settings, each under its own JSON key, into one object whose
 * fields are final and set only through the constructor. The getters return the same references
 * that were stored. When the object is read with Gson, the SerializedName keys decide which nested
 * object lands in which field, so a Java field can be renamed freely but a key cannot.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class PassengerSettings {

    @SerializedName("additional_settings")
    private final AdditionalPassengerSettings additionalPassengerSettings;
    @SerializedName("displaying_additional_menu_settings")
    private final AdditionalTabsSettings additionalTabsSettings;
    @SerializedName("bus_distance_type")
    private final BusDistanceType busDistanceType;
    @SerializedName("displaying_and_active_settings")
    private final FinanceTabSettingsResponse financeTabSettingsResponse;
    @SerializedName("individual_payment_settings")
    private final IndividualPaymentSettings individualPaymentSettings;
    @SerializedName("info_passenger_messages_settings")
    private final GetInfoMessagesSettingsResponse getInfoMessagesSettingsResponse;

    /**
     * The parameters come in a different order from the field declarations: tabs, finance, info
     * messages, bus distance, individual payment, then additional settings. Every parameter has a
     * distinct type, so passing them in the wrong order fails to compile.
     */
    public PassengerSettings(
            AdditionalTabsSettings additionalTabsSettings,
            FinanceTabSettingsResponse financeTabSettingsResponse,
            GetInfoMessagesSettingsResponse getInfoMessagesSettingsResponse,
            BusDistanceType busDistanceType,
            IndividualPaymentSettings individualPaymentSettings,
            AdditionalPassengerSettings additionalPassengerSettings) {
        this.additionalTabsSettings = additionalTabsSettings;
        this.financeTabSettingsResponse = financeTabSettingsResponse;
        this.getInfoMessagesSettingsResponse = getInfoMessagesSettingsResponse;
        this.busDistanceType = busDistanceType;
        this.individualPaymentSettings = individualPaymentSettings;
        this.additionalPassengerSettings = additionalPassengerSettings;
    }

    public AdditionalPassengerSettings getAdditionalPassengerSettings() {
        return additionalPassengerSettings;
    }

    public AdditionalTabsSettings getAdditionalTabsSettings() {
        return additionalTabsSettings;
    }

    public BusDistanceType getBusDistanceType() {
        return busDistanceType;
    }

    public FinanceTabSettingsResponse getFinanceTabSettingsResponse() {
        return financeTabSettingsResponse;
    }

    /**
     * The getter's doubled prefix comes from the field's own name, which already starts with get.
     */
    public GetInfoMessagesSettingsResponse getGetInfoMessagesSettingsResponse() {
        return getInfoMessagesSettingsResponse;
    }

    public IndividualPaymentSettings getIndividualPaymentSettings() {
        return individualPaymentSettings;
    }
}
