// Stand-in for Facebook Audience Network's banner view: an empty view whose request ends in "no
// fill" on the main thread after a request's time (30 s).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private final Runnable noFill = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onError(AdView.this, AdError.NO_FILL);
        }
    };

    /**
     * Placement ID and size are ignored; the real view requests and sizes its ad by them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        handler.removeCallbacks(noFill);
        handler.postDelayed(noFill, 30000);
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(noFill);
        listener = null;
    }
}
