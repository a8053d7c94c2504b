// Stand-in for Facebook Audience Network's interstitial: it never loads; a request ends in "no
// fill" on the main thread after a request's time (30 s).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private final Runnable noFill = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onError(InterstitialAd.this, AdError.NO_FILL);
        }
    };

    /**
     * The placement ID is ignored; the real interstitial requests its ad by it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        handler.removeCallbacks(noFill);
        handler.postDelayed(noFill, 30000);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(noFill);
        listener = null;
    }
}
