/*
 * Robolectric tests drive BoysStickerActivity opened with an image_path extra, the way the editor
 * opens it, over a sticker folder the tests build on disk. setUp clears BaseAdActivity's static
 * interstitial fields and creates two category folders under PrefKeys.rootPath/boys_sticker, each
 * holding thumb.data plus numbered .data files that all carry the same PNG bytes. Tests tap
 * category tiles, arrows and stickers, then read the title, image01's tag, the dot drawables and
 * slot visibility; a page holds nine stickers. The static helpers are shared with the other
 * sticker test classes, and the download test runs a local ContentServer that tearDown stops.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.PrefKeys;
import contentserver.ContentServer;

/** The six-pack sticker screen as the editor opens it: categories, paging, picking, and "download more". */
@RunWith(RobolectricTestRunner.class)
public class BoysStickerActivityTest {
    /** A 1x1 PNG: the screen's .data files hold PNG bytes. */
    static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6,
            0, 0, 0, 31, 21, -60, -119, 0, 0, 0, 13, 73, 68, 65, 84, 120, -38, 99, 56, -95, -95, -15, 31, 0, 4, -20, 2, 24, 13,
            -24, -70, -78, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126};

    /**
     * Pack folder the screen reads; setUp and some tests add category folders to it before the
     * screen opens.
     */
    private File stickers;
    /**
     * Set only by the download test; it stays null otherwise, so tearDown skips stopping it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // These are static, so they are reset before every test instead of relying on the state a
        // previous screen left behind.
        BaseAdActivity.googleInterstitial = null;
        BaseAdActivity.facebookInterstitial = null;
        BaseAdActivity.interstitialDisplayed = false;
        // The screen derives titles from folder names: "01_arms" shows as "Arms", and later
        // "03_c03" shows as "C03".
        stickers = new File(PrefKeys.rootPath, "boys_sticker");
        // Nine stickers fill exactly one page, while twelve make two pages: 1–9 and 10–12.
        category("01_arms", 9);
        category("02_legs", 12);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /**
     * Makes a category folder with a thumbnail plus count stickers named after the folder;
     * category("02_legs", 12) writes 02_legs_01.data through 02_legs_12.data. Calling it on a
     * folder that already exists reuses the folder.
     */
    private void category(String name, int count) throws IOException {
        File dir = new File(stickers, name);
        dir.mkdirs();
        write(new File(dir, "thumb.data"));
        for (int i = 1; i <= count; i++) write(new File(dir, String.format("%s_%02d.data", name, i)));
    }

    /**
     * Overwrites the file with the PNG bytes; it is static and package-visible so
     * StickerActivityTest can build its folders with it.
     */
    static void write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
    }

    /**
     * Polls at most 400 times, idling the paused main looper and then sleeping 25 ms, so it gives
     * up after roughly ten seconds. Idling is what lets results posted from background loads reach
     * the views; the label becomes the failure message.
     */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** Deletes every picture in the category folders, leaving each folder's thumbnail. */
    static void keepOnlyThumbnails(File packFolder) {
        // The pack folder must hold only directories, because listFiles on a plain file returns
        // null and the inner loop would throw.
        for (File dir : packFolder.listFiles())
            for (File f : dir.listFiles()) if (!f.getName().equals("thumb.data")) f.delete();
    }

    /** Idles the main looper for a second, then fails if a search is still posting to it. */
    static void assertNothingLeftRunning() throws InterruptedException {
        // Ten rounds of idling with 100 ms sleeps let any background search post to the main
        // looper; if the queue is still not empty afterwards, work is still arriving.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        assertTrue("no search left running", shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * setup() takes the activity through create, start and resume, so its first category is
     * already on screen when this returns.
     */
    private static BoysStickerActivity openAsTheEditorDoes() {
        Intent intent = new Intent().putExtra("image_path", "/photos/me.jpg");
        return Robolectric.buildActivity(BoysStickerActivity.class, intent).setup().get();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * image01's tag holds the file path of the first sticker on the current page.
     */
    private static String firstSticker(Activity activity) {
        return (String) ((ImageView) activity.findViewById(R.id.image01)).getTag();
    }

    /**
     * Returns the resource id that the dot's drawable was created from, which tells selected_dots
     * apart from unselected_dots.
     */
    private static int dotDrawn(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickingASecondCategoryStickerOnItsSecondPageOpensTheEditorAndItsResultGoesBack() throws Exception {
        BoysStickerActivity activity = openAsTheEditorDoes();
        assertEquals("Arms", title(activity));
        // With only two category folders, the third tile is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_frm_category_3).getVisibility());

        activity.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals("Legs", title(activity));
        assertTrue(firstSticker(activity).endsWith("02_legs/02_legs_01.data"));
        // 12 stickers: two pages, two dots.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dot3).getVisibility());

        // Page two of Legs holds stickers 10–12 in slots 1–3, so image02 shows sticker 11 and the
        // fourth slot is invisible.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(R.drawable.selected_dots, dotDrawn(activity, R.id.dot2));
        ImageView second = activity.findViewById(R.id.image02);
        assertTrue(((String) second.getTag()).endsWith("02_legs/02_legs_11.data"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frmImage04).getVisibility());
        // A slot gets its click listener only once its image has loaded, so the click waits for
        // that.
        waitFor("the sticker image loads", () -> shadowOf(second).getOnClickListener() != null);
        second.performClick();

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StickerEditActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("sticker_path").endsWith("02_legs/02_legs_11.data"));
        assertEquals("/photos/me.jpg", started.getStringExtra("image_path"));
        // The default is true, so this passes only if the screen sets the extra to false
        // explicitly.
        assertFalse(started.getBooleanExtra("isFromTattoo", true));

        // This stands in for the editor's result: the screen finishes with RESULT_OK and passes
        // back the sticker_path it received.
        Intent edited = new Intent("ACTION_DASH").putExtra("sticker_path", "/photos/edited.jpg");
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, edited);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/photos/edited.jpg", shadowOf(activity).getResultIntent().getStringExtra("sticker_path"));
    }

    @Test
    public void nextRollsOverIntoTheFollowingCategoryAndPreviousBackToTheLastPageOfTheOneBefore() {
        BoysStickerActivity activity = openAsTheEditorDoes();

        // 9 stickers fill one page exactly: one dot, and "next" goes on to the second category.
        assertEquals(View.GONE, activity.findViewById(R.id.dot2).getVisibility());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("Legs", title(activity));
        assertTrue(firstSticker(activity).endsWith("02_legs_01.data"));

        // From the last page of the last category "next" goes back to the first category.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        // Legs has two pages, so the first tap goes to its page two and the second wraps to Arms.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("Arms", title(activity));

        // "Previous" on the first page goes to the last page of the category before.
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertEquals("Legs", title(activity));
        // Legs' last page starts at sticker 10, and dot2 is the selected one.
        assertTrue(firstSticker(activity).endsWith("02_legs_10.data"));
        assertEquals(R.drawable.selected_dots, dotDrawn(activity, R.id.dot2));
        assertEquals(R.drawable.unselected_dots, dotDrawn(activity, R.id.dot1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmImage03).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frmImage04).getVisibility());

        // and back into the first page of the same category.
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertEquals("Legs", title(activity));
        assertTrue(firstSticker(activity).endsWith("02_legs_01.data"));
    }

    @Test
    public void aStickerFailingToLoadAfterAnotherCategoryIsChosenLeavesThatCategoryShowing() throws Exception {
        // A third category holding one sticker, so Eyes shows a single slot.
        category("03_eyes", 1);
        BoysStickerActivity activity = openAsTheEditorDoes();
        // Waits until all nine Arms slots have loaded, so no earlier load is still pending when
        // the failures are staged.
        for (int k = 1; k <= 9; k++) {
            ImageView slot = activity.findViewById(activity.getResources().getIdentifier("image0" + k, "id", activity.getPackageName()));
            waitFor("slot " + k + " loads", () -> shadowOf(slot).getOnClickListener() != null);
        }
        // Legs' stickers are gone from disk, so the nine loads of its first page fail.
        for (int i = 1; i <= 12; i++) new File(stickers, String.format("02_legs/02_legs_%02d.data", i)).delete();
        activity.findViewById(R.id.sticker_frm_category_2).performClick();
        // Without idling, this waits up to ten seconds for the nine failed loads of Legs' first
        // page to be queued on the paused main looper, but leaves them unrun.
        ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
        int before = queue.internalGetSize();
        for (int i = 0; i < 400 && queue.internalGetSize() < before + 9; i++) Thread.sleep(25);

        // The failures are reported once a category with a single sticker is showing.
        activity.findViewById(R.id.sticker_frm_category_3).performClick();
        // Running the queued Legs failures after Eyes has been chosen must leave Eyes on screen
        // with its second slot still invisible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Eyes", title(activity));
        assertTrue(firstSticker(activity).endsWith("03_eyes/03_eyes_01.data"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frmImage02).getVisibility());
    }

    @Test
    public void categoryFoldersHoldingOnlyThumbnailsLeaveNoStickerSearchRunning() throws Exception {
        keepOnlyThumbnails(stickers);
        openAsTheEditorDoes();
        assertNothingLeftRunning();
    }

    /** Steps with "next" or "previous" until the title changes; a category may have more pages. */
    private static String step(Activity activity, int button) {
        String before = title(activity);
        // At most three taps; a category with two pages needs two taps before the title changes.
        for (int i = 0; i < 3 && before.equals(title(activity)); i++) {
            activity.findViewById(button).performClick();
        }
        return title(activity);
    }

    @Test
    public void eachOfTheFiftyTilesAndEveryNextAndPreviousStepReachItsOwnCategory() throws IOException {
        // Adds 48 one-sticker categories, 03_c03 through 50_c50, for 50 tiles in all.
        for (int k = 3; k <= 50; k++) category(String.format("%02d_c%02d", k, k), 1);
        BoysStickerActivity activity = openAsTheEditorDoes();
        // Sized 51 so that the index equals the tile number; index 0 is unused.
        String[] labels = new String[51];
        labels[1] = "Arms";
        labels[2] = "Legs";
        for (int k = 3; k <= 50; k++) labels[k] = String.format("C%02d", k);

        for (int k = 1; k <= 50; k++) {
            // Tile ids sticker_frm_category_1 to _50 are looked up by name.
            int id = activity.getResources().getIdentifier("sticker_frm_category_" + k, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            assertEquals("tile " + k, labels[k], title(activity));
            assertTrue("tile " + k, firstSticker(activity).contains("/" + String.format("%02d_", k)));
        }
        // From the last category "next" wraps to the first, then walks every category in turn.
        for (int k = 1; k <= 50; k++) {
            // The tile loop ends on category 50, so the first step wraps to 1. From Legs, which
            // has two pages, step needs two taps to reach C03.
            assertEquals("next to " + k, labels[k], step(activity, R.id.sticker_frm_next));
            assertTrue("next to " + k, firstSticker(activity).contains("/" + String.format("%02d_", k)));
        }
        // "Previous" from the last category walks back to the first, then wraps to the last.
        for (int k = 49; k >= 1; k--) {
            assertEquals("previous to " + k, labels[k], step(activity, R.id.sticker_frm_previous));
        }
        assertEquals(labels[50], step(activity, R.id.sticker_frm_previous));
    }

    @Test
    public void downloadMoreFetchesThePackFromTheServerAndItsCategoriesShow() throws Exception {
        // Port 0 lets the system pick a free port; the server serves files from stubs/content.
        server = ContentServer.start(0, new File("stubs/content"));
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        BoysStickerActivity activity = openAsTheEditorDoes();
        FrameLayout more = activity.findViewById(R.id.sticker_frm_download_more);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        // The size question is the dialog that has a txt_now button.
        waitFor("the size question shows", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The expected text is bytes / 1024 / 1024 rounded to two places by the screen's own
        // roundFloat; a 1,572,864-byte zip gives "1.5".
        long size = new File("stubs/content/boys_sticker/" + AdConfig.frameZipNames[0]).length();
        String mb = "" + BoysStickerActivity.roundFloat(size / 1024f / 1024f, 2);
        assertTrue(((TextView) ask.findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" " + mb + " MB."));
        ask.findViewById(R.id.txt_now).performClick();

        // The pack is finished when the stored count under stickerLinkKeys[0] reaches 4, matching
        // the four category folders now present.
        waitFor("the pack is unpacked and counted", () -> AppUtils.getIntPref(activity, AdConfig.stickerLinkKeys[0], 0) == 4);
        assertTrue(new File(stickers, "04_chest/chest_2.data").isFile());
        // The downloaded zip is deleted once it has been unpacked.
        assertFalse(new File(stickers, AdConfig.frameZipNames[0]).exists());

        // A fresh screen reads the folders again, so the unpacked categories appear as tiles 3 and
        // 4.
        BoysStickerActivity again = openAsTheEditorDoes();
        assertEquals("Abs", ((TextView) again.findViewById(R.id.sticker_txt_category_3)).getText().toString());
        assertEquals("Chest", ((TextView) again.findViewById(R.id.sticker_txt_category_4)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.sticker_frm_category_4).getVisibility());
        // Four folders meet the first pack's stored count, so "download more" now offers the second pack.
        assertEquals(View.VISIBLE, again.findViewById(R.id.sticker_frm_download_more).getVisibility());
        again.findViewById(R.id.sticker_frm_category_4).performClick();
        // Files in the pack are named without the folder prefix, as in chest_3.data.
        assertTrue(((String) ((ImageView) again.findViewById(R.id.image03)).getTag()).endsWith("04_chest/chest_3.data"));
    }
}
