package calrero.app.api.apis;

import calrero.app.api.ApiClient;

/**
 * Loads the terms of use and the privacy policy (HTML) from the server.
 */
public class PrivatePolicyAndTermsOfServiceApi {
    public interface Callback {
        /** Both texts, or nulls when the request failed. */
        void onResult(String terms, String privacyPolicy);
    }

    private static class Reply {
        /**
         * Gson fills these by name, so they must match the reply's JSON keys.
         */
        String terms;
        String privacy_policy;
    }

    private final String deviceInfo;
    private final String sessionId;
    private Callback callback;

    public PrivatePolicyAndTermsOfServiceApi(String deviceInfo, String sessionId) {
        this.deviceInfo = deviceInfo;
        this.sessionId = sessionId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void getPrivatePolicyAndTermsOfService() {
        // A failed request gives two nulls. A missing key gives null for that text alone.
        ApiClient.<Reply>get(ApiClient.path("/terms", "device", deviceInfo, "session_id", sessionId), Reply.class,
                reply -> callback.onResult(reply == null ? null : reply.terms, reply == null ? null : reply.privacy_policy));
    }
}
