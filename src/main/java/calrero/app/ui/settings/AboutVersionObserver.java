package calrero.app.ui.settings;

import calrero.app.api.apis.PrivatePolicyAndTermsOfServiceApi;

/**
 * Takes the terms and privacy texts from the server into the about screen.
 */
public class AboutVersionObserver implements PrivatePolicyAndTermsOfServiceApi.Callback {
    private final AboutAppFragment fragment;

    public AboutVersionObserver(AboutAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String terms, String privacyPolicy) {
        fragment.termsText = terms;
        fragment.policyText = privacyPolicy;
        // The progress dialog closes only after both texts are stored.
        fragment.progressDialog.dismiss();
    }
}
