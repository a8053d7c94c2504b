/*
 * Checks how BaseAdActivity paces ads, using static fields and shared preferences. Each test
 * resets the static interstitial fields and builds a fresh activity. It then calls prefetchAds,
 * processDirectAd or processAd, initBanner or rotateAd, or hideBannerAd. Afterwards it checks the
 * preference counters, the static interstitial reference and how often the continuation callback
 * ran. Queued ad callbacks and delayed banner work run only when a test idles the main looper or
 * moves its clock on. AdRequestConfig.fillForTests makes requests succeed and is cleared after
 * every test.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.smartmob.six.pack.photo.editor.real.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;
import v4.AdRequestConfig;

/** The ad pacing every screen runs through: interstitials shown or skipped, banner rotation. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    /**
     * Built anew for every test, so view state and listeners never carry over between tests.
     */
    private BaseAdActivity activity;

    @Before
    public void setUp() {
        // The interstitial fields are static, so a loaded ad or a blocked load from an earlier
        // test would otherwise change what prefetchAds and processDirectAd do here.
        BaseAdActivity.googleInterstitial = null;
        BaseAdActivity.googleInterstitialLoaded = false;
        BaseAdActivity.canLoadGoogleInterstitial = true;
        BaseAdActivity.facebookInterstitial = null;
        // setup() takes the activity through create, start and resume before any ad call is made.
        activity = Robolectric.buildActivity(BaseAdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared after every test, so a later test that never sets it gets requests that do not
        // fill.
        AdRequestConfig.fillForTests = false;
    }

    /**
     * Runs only the main-looper work that is due now; delayed work needs idleFor with a duration.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withAdsThatNeverLoadTheScreenGoesOnAtOnce() {
        AtomicInteger done = new AtomicInteger();
        activity.prefetchAds();
        activity.prefetchAds();
        // Each prefetchAds call adds one to ad_counter_progress, so two calls leave 2.
        assertEquals(2, AppUtils.getIntPref(activity, "ad_counter_progress", 0));
        // No interstitial was ever loaded, so the callback runs inside this call instead of
        // waiting.
        activity.processDirectAd(activity, done::incrementAndGet);
        assertEquals(1, done.get());
        // The request answers "no fill"; the screen still goes on without an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(BaseAdActivity.googleInterstitial);
        activity.processDirectAd(activity, done::incrementAndGet);
        assertEquals(2, done.get());
    }

    @Test
    public void interstitialIsSkippedUntilPastItsPositionThenShownAndCountersRestart() {
        AdRequestConfig.fillForTests = true;
        // After an ad is shown, progress_ad_count is refilled from this position, which the last
        // assertion checks as 3.
        AppUtils.putIntPref(activity, "interstitial_position", 3);
        AtomicInteger skipped = new AtomicInteger();
        AtomicInteger shown = new AtomicInteger();

        activity.prefetchAds();
        // With fill on, idling delivers the load result that stores the interstitial in the static
        // field.
        idle();
        assertNotNull(BaseAdActivity.googleInterstitial);
        // Counter 1 is not past progress_ad_count 1: no ad, the caller goes on at once.
        activity.processDirectAd(activity, skipped::incrementAndGet);
        assertEquals(1, skipped.get());
        // A skipped ad stays loaded for the next turn.
        assertNotNull(BaseAdActivity.googleInterstitial);

        // Counter becomes 2, which is past 1, so this turn shows the ad.
        activity.prefetchAds();
        activity.processDirectAd(activity, shown::incrementAndGet);
        assertEquals("the caller waits for the ad to close", 0, shown.get());
        // Showing clears the static field, so the same ad cannot be shown a second time.
        assertNull(BaseAdActivity.googleInterstitial);
        // Idling delivers the ad's close, and only then does the waiting callback run.
        idle();
        assertEquals(1, shown.get());
        // Once the ad has been shown, the progress counter starts again from 0.
        assertEquals(0, AppUtils.getIntPref(activity, "ad_counter_progress", -1));
        assertEquals(3, AppUtils.getIntPref(activity, "progress_ad_count", -1));
    }

    @Test
    public void afterADownloadALoadedGoogleAdShowsWithNoFacebookAdHeldAndTheScreenGoesOnWhenItCloses() {
        AdRequestConfig.fillForTests = true;
        activity.prefetchAds();
        idle();
        assertNotNull(BaseAdActivity.googleInterstitial);
        AtomicInteger done = new AtomicInteger();
        // processAd shows the loaded ad after a single prefetch, and the screen again waits for
        // the close before continuing.
        activity.processAd(activity, done::incrementAndGet);
        assertNull("the ad is shown", BaseAdActivity.googleInterstitial);
        idle();
        assertEquals(1, done.get());
    }

    @Test
    public void bannerHidesForOneCycleWhenTheRotateCounterReachesItsPosition() {
        AdRequestConfig.fillForTests = true;
        // Rotation runs only with reload_ad_view on. With rotate_position 2, the second rotateAd
        // call hides the banner.
        AppUtils.putBooleanPref(activity, "reload_ad_view", true);
        AppUtils.putIntPref(activity, "rotate_position", 2);
        LinearLayout adLayout = new LinearLayout(activity);
        // initBanner finds its container by this id, so the layout must have the id and be the
        // content view.
        adLayout.setId(R.id.adLayout);
        activity.setContentView(adLayout);

        activity.initBanner(R.id.adLayout);
        // A short clock step lets the queued banner load add its one ad view to the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1, adLayout.getChildCount());
        assertEquals(View.VISIBLE, adLayout.getVisibility());

        // The rotate counter is 1 and still below position 2, so the banner stays visible.
        activity.rotateAd();
        idle();
        assertEquals(View.VISIBLE, adLayout.getVisibility());

        // The counter now reaches 2, so the banner is hidden for this cycle.
        activity.rotateAd();
        idle();
        assertEquals(View.GONE, adLayout.getVisibility());
        // Moving the clock on 3000 ms runs the delayed reshow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.VISIBLE, adLayout.getVisibility());
    }

    @Test
    public void adsWaitUntilMoreThanShowAdAfterDaysHavePassed() {
        AppUtils.putIntPref(activity, "show_ad_after_days", 3);
        long day = 24L * 60 * 60 * 1000;
        // The date is stored as day-month-year only, so three days back is exactly 3 days. That is
        // not more than 3, so prefetchAds counts nothing.
        AppUtils.putStringPref(activity, "last_user_ad_update_date", AppUtils.formatDate(System.currentTimeMillis() - 3 * day, "dd-MM-yyyy"));
        activity.prefetchAds();
        assertEquals(0, AppUtils.getIntPref(activity, "ad_counter_progress", 0));
        // Four days back is more than 3, so this prefetch increments the counter to 1.
        AppUtils.putStringPref(activity, "last_user_ad_update_date", AppUtils.formatDate(System.currentTimeMillis() - 4 * day, "dd-MM-yyyy"));
        activity.prefetchAds();
        assertEquals(1, AppUtils.getIntPref(activity, "ad_counter_progress", 0));
    }

    @Test
    public void loaderShowsAndCloses() {
        activity.toggleLoader(true);
        // The loader is the newest dialog that has been shown.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        activity.toggleLoader(false);
        assertFalse(loader.isShowing());
    }

    @Test
    public void hideBannerAdCollapsesOrKeepsTheSpace() {
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setId(R.id.adLayout);
        activity.setContentView(adLayout);
        activity.initBanner(R.id.adLayout);
        // false keeps the banner's space (INVISIBLE) and true collapses it (GONE).
        activity.hideBannerAd(false);
        assertEquals(View.INVISIBLE, adLayout.getVisibility());
        // Visibility is reset first, so GONE can only come from the second call.
        adLayout.setVisibility(View.VISIBLE);
        activity.hideBannerAd(true);
        assertEquals(View.GONE, adLayout.getVisibility());
    }
}
