// Stand-in for the ad library's banner glue (not served by any registry here): one banner shared
// by all screens, requested through the Google Mobile Ads stand-in, so with no fill it is never
// enabled.
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavex.photosuit.BaseAdActivity;

import v4.AdMobAdListener;
import v4.AdMobBannerView;
import v4.AdRequestConfig;
import v4.AdSizes;
import v4.LoadAdError;

public class AdViewHelper {
    private static AdMobBannerView banner;
    private static boolean enabled = false;

    public static boolean isBannerSupported(Activity activity) {
        return activity instanceof BaseAdActivity;
    }

    public static boolean isBannerEnabled(Activity activity) {
        return enabled;
    }

    /** Requests the shared banner unless one is loaded or a request is pending. */
    public static void loadBannerView(Activity activity) {
        if (banner != null) return;
        banner = new AdMobBannerView(activity.getApplicationContext());
        banner.setAdUnitId(AppUtils.getStringPref(activity, PrefKeys.ADMOB_BANNER_KEY, AdConfig.ADMOB_BANNER_ID));
        banner.setAdSize(AdSizes.BANNER);
        banner.setAdListener(new AdMobAdListener() {
            @Override
            public void onAdLoaded() {
                enabled = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                destroy(null);
            }
        });
        banner.loadAd(new AdRequestConfig.AdRequestBuilder().build());
    }

    /** Hands the shared banner to a screen, taking it out of the screen that held it. */
    public static View createBannerView(Activity activity) {
        loadBannerView(activity);
        releaseBannerView(activity);
        return banner;
    }

    public static void releaseBannerView(Activity activity) {
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void pauseBannerView(Activity activity) {
        if (banner != null) banner.pause();
    }

    public static void resumeBannerView(Activity activity) {
        if (banner != null) banner.resume();
    }

    public static void stopReload(Activity activity) {
        pauseBannerView(activity);
    }

    public static void destroy(Activity activity) {
        if (banner != null) {
            releaseBannerView(activity);
            banner.destroy();
        }
        banner = null;
        enabled = false;
    }
}
