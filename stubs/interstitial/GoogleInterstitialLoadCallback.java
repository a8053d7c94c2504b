// Stand-in for Google Mobile Ads: the interstitial load answer.
package interstitial;

import v4.LoadAdError;

public abstract class GoogleInterstitialLoadCallback {
    public void onAdLoaded(GoogleInterstitialAd interstitialAd) {
    }

    public void onAdLoadFailed(LoadAdError loadAdError) {
    }
}
