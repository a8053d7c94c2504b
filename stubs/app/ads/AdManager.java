/* Stand-in for the splash ad (no ad service is rebuilt here): it shows no ad and the splash goes on to the start screen. */
package app.ads;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvavex.photosuit.SplashActivty2;

public class AdManager {

    public void showSplashAd(Activity activity, LottieAnimationView animationView) {
        ((SplashActivty2) activity).openStartActivity();
    }
}
