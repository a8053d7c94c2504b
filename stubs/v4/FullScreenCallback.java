// Stand-in for Google Mobile Ads: full-screen ad events.
package v4;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError2 adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
