// Stand-in for Google Mobile Ads (not served by any registry here), under the names this app uses:
// an ad request. No ad loads unless a test's own call sets fillForTests.
package v4;

public class AdRequestConfig {
    /** Requests answer "no fill" after REQUEST_TIME_MS; only a test sets this to get an ad at once. */
    public static boolean fillForTests = false;
    public static final long REQUEST_TIME_MS = 30000;

    private AdRequestConfig() {
    }

    public static class AdRequestBuilder {
        /**
         * Has no options to set, unlike the real request builder.
         */
        public AdRequestConfig build() {
            return new AdRequestConfig();
        }
    }
}
