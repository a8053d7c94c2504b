// Stand-in for Google Mobile Ads: the interstitial. A load ends in "no fill" on the main thread
// after AdRequestConfig.REQUEST_TIME_MS, or loads at once when a test set
// AdRequestConfig.fillForTests. A shown ad closes at once: showed, impression, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v4.AdRequestConfig;
import v4.FullScreenCallback;
import v4.LoadAdError;

public class GoogleInterstitialAd {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenCallback callback;

    private GoogleInterstitialAd() {
    }

    /**
     * Context, ad unit ID and request are ignored here.
     */
    public static void load(Context context, String adUnitId, AdRequestConfig request, final GoogleInterstitialLoadCallback loadCallback) {
        final boolean fill = AdRequestConfig.fillForTests;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fill) loadCallback.onAdLoaded(new GoogleInterstitialAd());
                else loadCallback.onAdLoadFailed(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
            }
        }, fill ? 0 : AdRequestConfig.REQUEST_TIME_MS);
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and nothing is drawn; without a callback, nothing happens.
     */
    public void show(Activity activity) {
        final FullScreenCallback shown = callback;
        if (shown == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                shown.onAdShowed();
                shown.onAdImpression();
                shown.onAdDismissed();
            }
        });
    }
}
