// Stand-in for Google Mobile Ads: the banner view. It stays empty; a request ends in "no fill" on
// the main thread after AdRequestConfig.REQUEST_TIME_MS, or loads at once when a test set
// AdRequestConfig.fillForTests.
package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdMobBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMobAdListener listener;
    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            if (listener == null) return;
            if (AdRequestConfig.fillForTests) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
        }
    };

    public AdMobBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizes adSize) {
    }

    public void setAdListener(AdMobAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request, unlike the real view: it only schedules answer, and a second call
     * restarts the wait.
     */
    public void loadAd(AdRequestConfig request) {
        handler.removeCallbacks(answer);
        handler.postDelayed(answer, AdRequestConfig.fillForTests ? 0 : AdRequestConfig.REQUEST_TIME_MS);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        handler.removeCallbacks(answer);
        listener = null;
    }
}
