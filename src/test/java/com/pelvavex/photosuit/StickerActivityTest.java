/*
 * Robolectric tests drive StickerActivity, the tattoo sticker screen, opened with an image_path
 * extra as the editor opens it, over skulls and roses folders built under
 * PrefKeys.appFolderPath/stickers. They cover the same tile, paging and wrap-around rules as the
 * boys sticker tests, using the helpers and PNG writer imported from BoysStickerActivityTest.
 * Picking a sticker opens StickerEditActivity with isFromTattoo set to true and request code 555,
 * and a cancelled result leaves the screen open. Download tests point AdConfig at a local
 * ContentServer, once with the stubbed packs and once with an empty folder, and tearDown stops
 * whichever server was started.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.BoysStickerActivityTest.assertNothingLeftRunning;
import static com.pelvavex.photosuit.BoysStickerActivityTest.keepOnlyThumbnails;
import static com.pelvavex.photosuit.BoysStickerActivityTest.waitFor;
import static com.pelvavex.photosuit.BoysStickerActivityTest.write;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.PrefKeys;
import contentserver.ContentServer;

/** The tattoo sticker screen as the editor opens it: categories, paging, picking, and "download more". */
@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    private File stickers;
    /**
     * Assigned only by the download tests; tearDown skips it when it is null.
     */
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // These are static, so they are reset before every screen opens.
        BaseAdActivity.googleInterstitial = null;
        BaseAdActivity.facebookInterstitial = null;
        BaseAdActivity.interstitialDisplayed = false;
        // "01_skulls" shows as "Skulls" and "02_roses" as "Roses"; the title comes from the folder
        // name.
        stickers = new File(PrefKeys.appFolderPath, "stickers");
        // Nine stickers make one page and twelve make two.
        category("01_skulls", 9);
        category("02_roses", 12);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /**
     * Writes thumb.data plus count stickers named <folder>_01.data upward; an existing folder is
     * reused.
     */
    private void category(String name, int count) throws IOException {
        File dir = new File(stickers, name);
        dir.mkdirs();
        write(new File(dir, "thumb.data"));
        for (int i = 1; i <= count; i++) write(new File(dir, String.format("%s_%02d.data", name, i)));
    }

    private static StickerActivity openAsTheEditorDoes() {
        Intent intent = new Intent().putExtra("image_path", "/photos/me.jpg");
        return Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
    }

    private static int dotDrawn(StickerActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A slot is tappable once its image has loaded and a click listener has been set on it.
     */
    private static boolean tappable(ImageView slot) {
        return shadowOf(slot).getOnClickListener() != null;
    }

    @Test
    public void pickingASecondCategoryStickerOnItsSecondPageOpensTheEditorWithThatSticker() throws Exception {
        StickerActivity activity = openAsTheEditorDoes();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("Skulls", title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_frm_category_3).getVisibility());

        activity.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals("Roses", title.getText().toString());
        ImageView first = activity.findViewById(R.id.image01);
        assertTrue(((String) first.getTag()).endsWith("02_roses/02_roses_01.data"));
        // 12 stickers: two pages, two dots.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dot3).getVisibility());

        activity.findViewById(R.id.sticker_frm_next).performClick();
        ImageView second = activity.findViewById(R.id.image02);
        // Page two of Roses holds stickers 10–12, so image02 is sticker 11 and slot 4 is
        // invisible.
        assertTrue(((String) second.getTag()).endsWith("02_roses/02_roses_11.data"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frmImage04).getVisibility());
        waitFor("the sticker image loads", () -> tappable(second));
        second.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("sticker_path").endsWith("02_roses/02_roses_11.data"));
        assertEquals("/photos/me.jpg", started.getStringExtra("image_path"));
        // The default is false, so this passes only if the screen sets the flag to true.
        assertTrue(started.getBooleanExtra("isFromTattoo", false));
        assertEquals(555, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void backingOutOfTheEditorWithoutApplyingReturnsToTheStickerScreen() throws Exception {
        StickerActivity activity = openAsTheEditorDoes();
        ImageView first = activity.findViewById(R.id.image01);
        waitFor("the sticker image loads", () -> tappable(first));
        first.performClick();

        // A cancelled result with no data must not finish the sticker screen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nextRollsOverIntoTheFollowingCategoryAndPreviousBackToTheLastPageOfTheOneBefore() {
        StickerActivity activity = openAsTheEditorDoes();
        TextView title = activity.findViewById(R.id.tv_title);
        ImageView first = activity.findViewById(R.id.image01);

        // 9 stickers fill one page: one dot, and "next" goes on to the second category.
        assertEquals(View.GONE, activity.findViewById(R.id.dot2).getVisibility());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("Roses", title.getText().toString());
        // first was found before the navigation; it is the same view, so its tag reflects the new
        // page.
        assertTrue(((String) first.getTag()).endsWith("02_roses_01.data"));

        // From the last category "next" leaves its last page for the first category again.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        // Roses has two pages: one tap reaches page two and the next wraps to Skulls.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("Skulls", title.getText().toString());

        // "Previous" on the first page goes back to the last page of the category before.
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertEquals("Roses", title.getText().toString());
        // Roses' last page starts at sticker 10.
        assertTrue(((String) first.getTag()).endsWith("02_roses_10.data"));
        assertEquals(R.drawable.selected_dots, dotDrawn(activity, R.id.dot2));
        assertEquals(R.drawable.unselected_dots, dotDrawn(activity, R.id.dot1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmImage03).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frmImage04).getVisibility());
    }

    /** Steps with "next" or "previous" until the title changes; a category may have more pages. */
    private static String step(StickerActivity activity, int button) {
        TextView title = activity.findViewById(R.id.tv_title);
        String before = title.getText().toString();
        // At most three taps, because a two-page category needs a second tap before its title
        // changes.
        for (int i = 0; i < 3 && before.equals(title.getText().toString()); i++) {
            activity.findViewById(button).performClick();
        }
        return title.getText().toString();
    }

    @Test
    public void eachOfTheFiftyTilesAndEveryNextAndPreviousStepReachItsOwnCategory() throws IOException {
        // 48 one-sticker categories, 03_c03 to 50_c50, labelled "C03" to "C50".
        for (int k = 3; k <= 50; k++) category(String.format("%02d_c%02d", k, k), 1);
        StickerActivity activity = openAsTheEditorDoes();
        TextView title = activity.findViewById(R.id.tv_title);
        ImageView first = activity.findViewById(R.id.image01);
        String[] labels = new String[51];
        labels[1] = "Skulls";
        labels[2] = "Roses";
        for (int k = 3; k <= 50; k++) labels[k] = String.format("C%02d", k);

        for (int k = 1; k <= 50; k++) {
            int id = activity.getResources().getIdentifier("sticker_frm_category_" + k, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            assertEquals("tile " + k, labels[k], title.getText().toString());
            assertTrue("tile " + k, ((String) first.getTag()).contains("/" + String.format("%02d_", k)));
        }
        // From the last category "next" wraps to the first, then walks every category in turn.
        for (int k = 1; k <= 50; k++) {
            // The tile loop ends on category 50, so the first step wraps to Skulls.
            assertEquals("next to " + k, labels[k], step(activity, R.id.sticker_frm_next));
        }
        // "Previous" from the last category walks back to the first, then wraps to the last.
        for (int k = 49; k >= 1; k--) {
            assertEquals("previous to " + k, labels[k], step(activity, R.id.sticker_frm_previous));
        }
        // Previous from the first category wraps to the last.
        assertEquals(labels[50], step(activity, R.id.sticker_frm_previous));
    }

    @Test
    public void categoryFoldersHoldingOnlyThumbnailsLeaveNoStickerSearchRunning() throws Exception {
        keepOnlyThumbnails(stickers);
        openAsTheEditorDoes();
        assertNothingLeftRunning();
    }

    @Test
    public void downloadMoreFetchesThePackFromTheServerAndItsCategoriesShow() throws Exception {
        // Port 0 picks a free port; files come from stubs/content.
        server = ContentServer.start(0, new File("stubs/content"));
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        StickerActivity activity = openAsTheEditorDoes();
        FrameLayout more = activity.findViewById(R.id.sticker_frm_download_more);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        waitFor("the size question shows", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        long size = new File("stubs/content/stickers/" + AdConfig.stickerZipNames[0]).length();
        // The expected size is bytes / 1024 / 1024 rounded to two places by the screen's
        // roundToScale; a 1,572,864-byte zip gives "1.5".
        String mb = "" + StickerActivity.roundToScale(size / 1024f / 1024f, 2);
        assertTrue(((TextView) ask.findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" " + mb + " MB."));
        ask.findViewById(R.id.txt_now).performClick();

        // The stored count under stickerCountKeys[0] reaches 4 once the pack's two folders sit
        // beside the two made in setUp.
        waitFor("the pack is unpacked and counted", () -> AppUtils.getIntPref(activity, AdConfig.stickerCountKeys[0], 0) == 4);
        assertTrue(new File(stickers, "03_tribal/tribal_2.data").isFile());
        // The zip is deleted after it has been unpacked.
        assertFalse(new File(stickers, AdConfig.stickerZipNames[0]).exists());

        StickerActivity again = openAsTheEditorDoes();
        assertEquals("Tribal", ((TextView) again.findViewById(R.id.sticker_txt_category_3)).getText().toString());
        assertEquals("Flames", ((TextView) again.findViewById(R.id.sticker_txt_category_4)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.sticker_frm_category_4).getVisibility());
        again.findViewById(R.id.sticker_frm_category_4).performClick();
        // Pack files drop the folder prefix: slot 3 of Flames is flames_3.data.
        assertTrue(((String) ((ImageView) again.findViewById(R.id.image03)).getTag()).endsWith("04_flames/flames_3.data"));
    }

    @Test
    public void aDownloadThatFailsLeavesNoDownloadingDialogOnTheScreenOpenedAfter() throws Exception {
        // An empty temporary folder means the server has no pack to serve, so the download fails,
        // while the size question still appears.
        server = ContentServer.start(0, java.nio.file.Files.createTempDirectory("no-packs").toFile());
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        StickerActivity activity = openAsTheEditorDoes();
        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor("the size question shows", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
        // Waits until the screen's downloadTask has finished after the failure.
        waitFor("the failed download ends", () -> activity.downloadTask.getStatus() == AsyncTask.Status.FINISHED);

        // Clears the recorded dialogs, so only dialogs from the screen opened next are checked.
        ShadowDialog.reset();
        openAsTheEditorDoes();
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }
}
