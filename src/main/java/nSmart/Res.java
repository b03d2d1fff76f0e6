package nSmart;

/**
 * The app's names for the resources in R.
 */
public final class Res {
    private Res() {
    }

    public static final class Strings {
        public static final int languageCode = R.string.language_code;
        public static final int languageNames = R.string.language_names;
        public static final int dialogTitle = R.string.dialog_title;
        public static final int confirm = R.string.confirm;
        public static final int cancel = R.string.cancel;
        public static final int delete = R.string.delete;
        public static final int logoutMessage = R.string.logout_message;
        public static final int logoutConfirm = R.string.logout_confirm;
        public static final int logoutCancel = R.string.logout_cancel;
        public static final int themeDark = R.string.theme_dark;
        public static final int themeLight = R.string.theme_light;
        public static final int editFirstNameTitle = R.string.edit_first_name_title;
        public static final int editLastNameTitle = R.string.edit_last_name_title;
        public static final int editJmbgTitle = R.string.edit_jmbg_title;
        public static final int editPhoneTitle = R.string.edit_phone_title;
        public static final int paymentCreditCard = R.string.payment_credit_card;
        public static final int paymentEwallet = R.string.payment_ewallet;
        public static final int paymentNotSelected = R.string.payment_not_selected;
        public static final int deleteAccountFailed = R.string.delete_account_failed;
        public static final int deleteAccountSuccess = R.string.delete_account_success;
        public static final int deleteErrorInvalidUser = R.string.delete_error_invalid_user;
        public static final int deleteErrorPrepaidCard = R.string.delete_error_prepaid_card;
        public static final int deleteErrorTimeCard = R.string.delete_error_time_card;
        public static final int deleteErrorMonthlyCard = R.string.delete_error_monthly_card;
        public static final int deleteErrorEwallet = R.string.delete_error_ewallet;
        public static final int deleteErrorExpiredMonthlyCard = R.string.delete_error_expired_monthly_card;
        public static final int deleteErrorDriverSoldTickets = R.string.delete_error_driver_sold_tickets;
        public static final int deleteErrorAdministrator = R.string.delete_error_administrator;
        public static final int cardOptionsTitle = R.string.card_options_title;
        public static final int deleteCardMessage = R.string.delete_card_message;
        public static final int deleteOwnCardMessage = R.string.delete_own_card_message;
        public static final int monthlyCardDeleted = R.string.monthly_card_deleted;
        public static final int monthlyCardDeleteFailed = R.string.monthly_card_delete_failed;
        public static final int electronicCardDeleted = R.string.electronic_card_deleted;
        public static final int electronicCardDeleteFailed = R.string.electronic_card_delete_failed;
        public static final int historyLoadFailed = R.string.history_load_failed;
        public static final int bikeRentHistoryTitle = R.string.bike_rent_history_title;
        public static final int TITLE_REPORT_PROBLEM = R.string.title_report_problem;
        public static final int TITLE_TIMETABLE = R.string.title_timetable;
    }

    public static final class Layout {
        public static final int activityTerms = R.layout.activity_terms;
        public static final int loadingDialog = R.layout.loading_dialog;
        public static final int progressDialog = R.layout.progress_dialog;
    }

    public static final class Actions {
        public static final int bikeRentHistoryList = R.id.bikeRentHistoryList;
        public static final int cardDetails = R.id.cardDetails;
        public static final int closeButton = R.id.closeButton;
        public static final int termsWebView = R.id.termsWebView;
    }

    public static final class Drawable {
        public static final int dialogBackground = R.drawable.dialog_background;
    }

    public static final class Drawables {
        public static final int ICON_PREVIOUS = R.drawable.ic_previous;
        public static final int ICON_NEXT = R.drawable.ic_next;
    }

    public static final class Icons {
        public static final int NOTIFICATION_ICON = R.drawable.ic_notification;
    }
}
