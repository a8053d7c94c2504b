/* Stand-in for the consent SDK that the splash asks (no consent SDK is served here): consent is never required. */
package app.consent;

import android.content.Context;

public class ConsentManager {

    public interface OnConsentFormLoadedListener {
        void onConsentFormLoaded(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return new ConsentInfo();
    }

    /** No form exists when consent is not required. */
    public static void loadConsentForm(Context context, OnConsentFormLoadedListener loaded, OnConsentFormLoadFailureListener failure) {
        failure.onConsentFormLoadFailure(new FormError());
    }
}
