package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static com.pelvavex.photosuit.BoysStickerActivityTest.assertNothingLeftRunning;
import static com.pelvavex.photosuit.BoysStickerActivityTest.keepOnlyThumbnails;
import static com.pelvavex.photosuit.TextActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.AdConfig;
import app.util.Constants;
import com.sun.net.httpserver.HttpServer;
import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PracticeImageActivityTest {

    private File practice;

    /** Unzips the bundled practice/practice.zip into the practice folder, as the home screen does. */
    @Before
    public void unpackBundledPractice() throws Exception {
        // The path is built by string concatenation, so BASE_PATH has to end with a separator,
        // just as it does in path().
        practice = new File(Constants.BASE_PATH + "practice");
        practice.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getAssets().open("practice/practice.zip"))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(practice, e.getName());
                // Directory entries are created and skipped; for file entries the parent folders
                // are created first, since an entry can come before its directory entry or without
                // one.
                if (e.isDirectory()) { f.mkdirs(); continue; }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    byte[] b = new byte[4096];
                    // read returns -1 at the end of the current entry, which ends the copy for
                    // that file.
                    for (int n; (n = zip.read(b)) > 0; ) out.write(b, 0, n);
                }
            }
        }
    }

    private static String path(String category, int n) {
        return "file://" + Constants.BASE_PATH + "practice/" + category + String.format("/%02d.data", n);
    }

    private static String tagOf(PracticeImageActivity a, int id) {
        return (String) a.findViewById(id).getTag();
    }

    /**
     * Returns only after image01 is clickable, which means the first picture has loaded.
     */
    private static PracticeImageActivity open() throws Exception {
        final PracticeImageActivity a = Robolectric.buildActivity(PracticeImageActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.image01).hasOnClickListeners());
        return a;
    }

    /**
     * Waits for both the expected tag and a listener on image01, so a listener left over from the
     * previous page with a different tag does not count.
     */
    private static void tapAndWait(final PracticeImageActivity a, int id, final String firstPicture) throws Exception {
        a.findViewById(id).performClick();
        waitFor(() -> firstPicture.equals(tagOf(a, R.id.image01)) && a.findViewById(R.id.image01).hasOnClickListeners());
    }

    @Test
    public void showsCategoriesPagesOnAndOpensTheTappedPictureInTheEditor() throws Exception {
        PracticeImageActivity a = open();
        assertEquals("Hearts", ((TextView) a.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Stars", ((TextView) a.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_category_2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_indicator_category_1).getVisibility());

        // Stars has five pictures: slot 5 holds 05 and slot 6 is invisible.
        tapAndWait(a, R.id.sticker_frm_category_2, path("02_stars", 1));
        assertEquals(path("02_stars", 5), tagOf(a, R.id.image05));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.frmImage06).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.sticker_indicator_category_1).getVisibility());

        tapAndWait(a, R.id.sticker_frm_category_1, path("01_hearts", 1));
        // On Hearts, next moves to page two, which starts at picture 10.
        tapAndWait(a, R.id.sticker_frm_next, path("01_hearts", 10));
        assertEquals(View.VISIBLE, a.findViewById(R.id.dot2).getVisibility());

        a.findViewById(R.id.image02).performClick();
        Intent editor = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DashActivity.class.getName(), editor.getComponent().getClassName());
        // Slot 2 on page two is picture 11, passed as image_uri; the screen finishes once the
        // editor has started.
        assertEquals(path("01_hearts", 11), editor.getStringExtra("image_uri"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void arrowsPastTheLastOrFirstPageMoveToTheNextOrPreviousCategory() throws Exception {
        PracticeImageActivity a = open();
        tapAndWait(a, R.id.sticker_frm_next, path("01_hearts", 10));
        // A second next leaves Hearts' last page for the first page of Stars.
        tapAndWait(a, R.id.sticker_frm_next, path("02_stars", 1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        // Previous from the first page of Stars lands on Hearts' last page, not its first.
        tapAndWait(a, R.id.sticker_frm_previous, path("01_hearts", 10));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_indicator_category_1).getVisibility());
        tapAndWait(a, R.id.sticker_frm_previous, path("01_hearts", 1));
        // from the first page of the first category the previous arrow wraps to the last category
        tapAndWait(a, R.id.sticker_frm_previous, path("02_stars", 1));
    }

    @Test
    public void aCategoryOfNinePicturesHasOnePageAndNextMovesOn() throws Exception {
        // Copies 01.data to 06–09, for nine Stars pictures; Files.copy throws if a target already
        // exists, so the bundled zip must not contain those names.
        for (int n = 6; n <= 9; n++) {
            java.nio.file.Files.copy(new File(practice, "02_stars/01.data").toPath(), new File(practice, String.format("02_stars/%02d.data", n)).toPath());
        }
        PracticeImageActivity a = open();
        tapAndWait(a, R.id.sticker_frm_category_2, path("02_stars", 1));
        assertEquals(View.GONE, a.findViewById(R.id.dot2).getVisibility());
        tapAndWait(a, R.id.sticker_frm_next, path("01_hearts", 1));
    }

    @Test
    public void theFirstCategoryShowsOnlyItsOwnPictures() throws Exception {
        PracticeImageActivity a = open();
        tapAndWait(a, R.id.sticker_frm_next, path("01_hearts", 10));
        // Slot 4 on Hearts' last page stays invisible, so no Stars picture fills the empty slots.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.frmImage04).getVisibility());
    }

    /**
     * Returns the first recorded dialog that is still showing and has a txt_now button, or null,
     * so that waitFor can poll on it.
     */
    private static android.app.Dialog downloadDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_now) != null) return d;
        }
        return null;
    }

    @Test
    public void categoryFoldersHoldingOnlyThumbnailsLeaveNoPictureSearchRunning() throws Exception {
        keepOnlyThumbnails(practice);
        Robolectric.buildActivity(PracticeImageActivity.class).setup();
        assertNothingLeftRunning();
    }

    @Test
    public void downloadMoreFetchesThePackFromTheServerAndAddsItsCategory() throws Exception {
        HttpServer server = ContentServer.start(0, new File("stubs/content"));
        // The finally block stops the server even when an assertion fails, before the screen is
        // opened again.
        try {
            AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            final PracticeImageActivity a = open();
            assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_download_more).getVisibility());
            a.findViewById(R.id.sticker_frm_download_more).performClick();
            waitFor(() -> downloadDialog() != null);
            android.app.Dialog dialog = downloadDialog();
            long size = new File("stubs/content/practice/" + AdConfig.practiceZipNames[0]).length();
            // The expected size is bytes / 1024 / 1024 rounded to two places by the screen's
            // roundToScale.
            String mb = "" + PracticeImageActivity.roundToScale(size / 1024f / 1024f, 2);
            assertEquals(a.getString(R.string.download_sub_mb_msg) + mb + " MB.",
                    ((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString());
            dialog.findViewById(R.id.txt_now).performClick();
            // Done when 03_flowers/04.data exists and the downloaded zip has been removed.
            waitFor(() -> new File(practice, "03_flowers/04.data").isFile() && !new File(practice, AdConfig.practiceZipNames[0]).exists());
        } finally {
            server.stop(0);
        }
        PracticeImageActivity b = open();
        assertEquals("Flowers", ((TextView) b.findViewById(R.id.sticker_txt_category_3)).getText().toString());
        assertEquals(View.VISIBLE, b.findViewById(R.id.sticker_frm_category_3).getVisibility());
        // Once the pack is installed, the reopened screen hides download more.
        assertEquals(View.GONE, b.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void aFailedSizeRequestStillAsksWithoutASize() throws Exception {
        int closedPort;
        // Binds a free port and closes it straight away, so connecting to that port fails and the
        // size request fails with it.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { closedPort = s.getLocalPort(); }
        AdConfig.setServerUrl("http://127.0.0.1:" + closedPort + "/");
        PracticeImageActivity a = open();
        a.findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor(() -> downloadDialog() != null);
        assertEquals(View.GONE, downloadDialog().findViewById(R.id.txt_msg_mb).getVisibility());
    }

    @Test
    public void offlineDownloadMoreAsksWithoutASizeAndThenSaysThereIsNoConnection() throws Exception {
        PracticeImageActivity a = open();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Removing both mobile and wifi network info makes the screen see no connection.
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        a.findViewById(R.id.sticker_frm_download_more).performClick();
        // Read without waiting: with no connection the dialog is already showing when the click
        // returns.
        android.app.Dialog dialog = downloadDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        // Runs the work posted by tapping txt_now, which closes the dialog and shows the
        // no-connection alert.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The latest dialog is an alert whose text sits in the platform's standard message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.connection_not_available), message.getText().toString());
        assertFalse(new File(practice, AdConfig.practiceZipNames[0]).exists());
    }
}
