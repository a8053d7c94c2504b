/*
 * Tests the launcher activity against a local ContentServer on a free port, whose URL is given to
 * AdConfig before the activity is built. launch serves either the stub content or a per-test
 * folder holding a custom update_app_data.json. waitFor advances the main looper in 20 ms steps
 * for up to 20 seconds while the reply arrives. Tests check that the reply is stored and spread
 * across preference keys, that the home screen opens exactly once, and how a reply without
 * settings, no network and a no-service status are handled.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.PrefKeys;
import contentserver.ContentServer;

/** The launcher: consent, defaults, the config request to the content server, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivty2Test {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    /**
     * Kept in a field so tearDown can stop it even after a failed assertion.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // idleFor advances the looper clock as well as running due tasks, so delayed posts fire,
        // while the real 20 ms sleep gives the HTTP thread time to answer.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) return;
        }
        fail("timed out");
    }

    private SplashActivty2 launch(File folder) throws Exception {
        server = ContentServer.start(0, folder);
        // Set before the activity is built so its request goes to this server.
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return Robolectric.buildActivity(SplashActivty2.class).setup().get();
    }

    @Test
    public void launcherStoresTheServerConfigAndOpensTheHomeScreen() throws Exception {
        final SplashActivty2 splash = launch(new File("stubs/content"));
        // A store's "Open" starts the first launcher entry that the package declares: this screen's.
        ActivityInfo[] declared = splash.getPackageManager().getPackageInfo(splash.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertEquals(SplashActivty2.class.getName(), declared[0].name);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        String reply = new String(Files.readAllBytes(new File("stubs/content/update_app_data.json").toPath()), StandardCharsets.UTF_8);
        // The raw reply body is stored unchanged under updateappdata.
        assertEquals(reply, AppUtils.getStringPref(splash, "updateappdata", ""));
        // the settings reach the keys their readers use
        assertEquals("google-banner", AppUtils.getStringPref(splash, PrefKeys.ADMOB_BANNER_KEY, ""));
        assertEquals("facebook-interstitial", AppUtils.getStringPref(splash, PrefKeys.FACEBOOK_INTERSTITIAL_KEY, ""));
        assertTrue(AppUtils.getBooleanPref(splash, "moreeapp_show", false));
        // updateType 0 offers no update, whatever the version
        assertFalse(AppUtils.getBooleanPref(splash, "isshowupdateDialog", true));
        // No update dialog means nothing else is started after the home screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Leaving the splash while its request runs and coming back sends no second one. */
    @Test
    public void returningBeforeTheReplyOpensTheHomeScreenOnce() throws Exception {
        server = ContentServer.start(0, new File("stubs/content"));
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ActivityController<SplashActivty2> controller = Robolectric.buildActivity(SplashActivty2.class).setup();
        // Gives the first request one 20 ms step before the full pause, stop, restart and resume
        // cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        controller.pause().stop().restart().start().resume();
        SplashActivty2 splash = controller.get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // A further second of looper time would let a duplicate request start a second home
        // screen; none must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aReplyWithoutSettingsStillOpensTheHomeScreen() throws Exception {
        // A reply with status 1 and no settings fields.
        Files.write(new File(served.getRoot(), "update_app_data.json").toPath(), "{\"status\":1}".getBytes(StandardCharsets.UTF_8));
        final SplashActivty2 splash = launch(served.getRoot());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheSplashGoesStraightOnWithoutARequest() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        final SplashActivty2 splash = launch(new File("stubs/content"));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No reply was fetched, so nothing is stored.
        assertEquals("", AppUtils.getStringPref(splash, "updateappdata", ""));
    }

    @Test
    public void noServiceStatusShowsItsDialogAndStaysOnTheSplash() throws Exception {
        // A reply with status 3, which this test expects to be handled as no service.
        Files.write(new File(served.getRoot(), "update_app_data.json").toPath(), "{\"status\":3}".getBytes(StandardCharsets.UTF_8));
        final SplashActivty2 splash = launch(served.getRoot());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.no_service_available), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The flag is stored, and even a second later no home screen has been started.
        assertTrue(AppUtils.getBooleanPref(splash, PrefKeys.NO_SERVICE_KEY, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
