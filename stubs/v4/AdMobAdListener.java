// Stand-in for Google Mobile Ads: banner events.
package v4;

/**
 * Lacks onAdClosed and onAdClicked, unlike the real listener.
 */
public abstract class AdMobAdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
