/*
 * Runs DashActivity, the editor, on a real red photo with native graphics, so pixel colours can be
 * read back. The edit history lives in the static lists BaseAdActivity.imagePaths and redoPaths.
 * The opened photo is entry 0, each committed step appends a file path, and undo moves the newest
 * entry to redoPaths. Tests tap panel buttons, then use waitFor from TextActivityTest until
 * background work appends a step or changes the shown bitmap. Child screens are checked through
 * the intent they start and a result fed back to the editor.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static com.pelvavex.photosuit.TextActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.util.AppUtils;
import app.util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashActivityTest {
    /**
     * The photo file every test opens; it is written fresh before each test.
     */
    private File photo;

    /**
     * A plain red 60x40 picture, the photo the home screen hands to the editor, on a device that
     * reports OpenGL ES 2 (GPUImage refuses to start without it).
     */
    @Before
    public void makePhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        photo = new File(context.getFilesDir(), "photo.png");
        // PNG is lossless, so the centre pixel reads back exactly as Color.RED.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private DashActivity open() throws Exception {
        // The photo is passed as a URI string in image_uri.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashActivity.class).putExtra("image_uri", "file://" + photo.getPath());
        final DashActivity a = Robolectric.buildActivity(DashActivity.class, intent).setup().get();
        final ImageView main = a.findViewById(R.id.img_main_background);
        // The photo loads off the main thread, so the screen is ready only once a drawable is set.
        waitFor(() -> main.getDrawable() != null);
        return a;
    }

    private static void tap(Activity a, int id) {
        // The assertion fails if no click listener handled the tap; the idle then runs what the
        // click queued.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the adjust panel and moves the brightness slider to progress (100 is neutral). */
    private static void adjustBrightness(DashActivity a, int progress) {
        // This button opens the adjust panel; the brightness button then selects the slider.
        tap(a, R.id.ll_img_add_photo);
        tap(a, R.id.ll_img_brightness);
        ((SeekBar) a.findViewById(R.id.seekbar_adjust)).setProgress(progress);
    }

    /** Adjust panel, slider moved to +50, then the effect button commits it as a step. */
    private static void brightenAndMoveOn(DashActivity a) throws Exception {
        adjustBrightness(a, 150);
        // Switching to the effect panel commits the slider change, adding a second history entry.
        tap(a, R.id.ll_img_effect);
        waitFor(() -> BaseAdActivity.imagePaths.size() == 2);
    }

    private static int centrePixel(ImageView view) {
        // The centre of the 60x40 photo is pixel (30, 20).
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void opensThePhotoAsTheFirstStep() throws Exception {
        DashActivity a = open();
        assertEquals(1, BaseAdActivity.imagePaths.size());
        assertEquals(photo.getPath(), BaseAdActivity.imagePaths.get(0));
        assertEquals(Color.RED, centrePixel(a.findViewById(R.id.img_main_background)));
        // With only the photo in the history, undo and reset have no listeners.
        assertFalse(a.findViewById(R.id.img_undo).hasOnClickListeners());
        assertFalse(a.findViewById(R.id.img_reset).hasOnClickListeners());
    }

    @Test
    public void brightnessBakedIntoANewStepWhenMovingOn() throws Exception {
        DashActivity a = open();
        brightenAndMoveOn(a);
        File step = new File(BaseAdActivity.imagePaths.get(1));
        assertTrue(step.exists());
        ImageView main = a.findViewById(R.id.img_main_background);
        // The wait ends once the preview colour filter is gone and the baked bitmap shows some
        // green.
        waitFor(() -> main.getColorFilter() == null && main.getDrawable() instanceof BitmapDrawable
                && Color.green(centrePixel(main)) > 0);
        // Red brightened by +50 keeps full red and gains green and blue.
        int pixel = centrePixel(main);
        // Red is already at its maximum, so it stays 255 while green and blue rise.
        assertEquals(255, Color.red(pixel));
        assertTrue(Color.blue(pixel) > 40);
        assertTrue(a.findViewById(R.id.img_undo).hasOnClickListeners());
    }

    /** A slider change committed by the save icon or by the back dialog's save is one step. */
    @Test
    public void adjustmentSavedWithThePanelOpenIsOneStep() throws Exception {
        DashActivity a = open();
        adjustBrightness(a, 150);
        // Saving commits the slider change; the later panel switch must not add it a second time.
        tap(a, R.id.img_save);
        waitFor(() -> BaseAdActivity.imagePaths.size() == 2);
        tap(a, R.id.ll_img_effect);
        assertEquals(2, BaseAdActivity.imagePaths.size());
        adjustBrightness(a, 50);
        // Back with an uncommitted slider change asks first; the dialog's save commits a third
        // entry.
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick());
        waitFor(() -> BaseAdActivity.imagePaths.size() == 3);
        tap(a, R.id.ll_img_effect);
        assertEquals(3, BaseAdActivity.imagePaths.size());
    }

    /** A slider change is committed as a step when the adjust panel's own button closes it. */
    @Test
    public void adjustmentCommittedWhenItsPanelCloses() throws Exception {
        DashActivity a = open();
        adjustBrightness(a, 150);
        // Tapping the adjust button again closes the panel and commits the change at once.
        tap(a, R.id.ll_img_add_photo);
        assertEquals(2, BaseAdActivity.imagePaths.size());
    }

    @Test
    public void undoAndRedoMoveTheNewestStep() throws Exception {
        DashActivity a = open();
        brightenAndMoveOn(a);
        String step = BaseAdActivity.imagePaths.get(1);
        tap(a, R.id.ll_img_effect);
        tap(a, R.id.img_undo);
        assertEquals(1, BaseAdActivity.imagePaths.size());
        // Undo moves the newest path to the front of the redo list and shows the photo again.
        assertEquals(step, BaseAdActivity.redoPaths.get(0));
        ImageView main = a.findViewById(R.id.img_main_background);
        waitFor(() -> centrePixel(main) == Color.RED);
        assertTrue(a.findViewById(R.id.img_redo).hasOnClickListeners());
        tap(a, R.id.img_redo);
        assertEquals(step, BaseAdActivity.imagePaths.get(1));
        assertTrue(BaseAdActivity.redoPaths.isEmpty());
        // Redo restores the same path, and once the redo list is empty its button loses its
        // listener.
        assertFalse(a.findViewById(R.id.img_redo).hasOnClickListeners());
    }

    /** The new step's file takes the undone step's name, so redo must not bring that back. */
    @Test
    public void aNewStepAfterUndoDropsTheRedoList() throws Exception {
        DashActivity a = open();
        brightenAndMoveOn(a);
        tap(a, R.id.ll_img_effect);
        tap(a, R.id.img_undo);
        // The second edit after undo must clear the redo list.
        brightenAndMoveOn(a);
        assertTrue(BaseAdActivity.redoPaths.isEmpty());
        assertFalse(a.findViewById(R.id.img_redo).hasOnClickListeners());
    }

    @Test
    public void effectStripOffersTwentyEffectsAndTheFirstRestoresTheOriginal() throws Exception {
        DashActivity a = open();
        tap(a, R.id.ll_img_effect);
        // The row of effect items sits two containers below effects_layout.
        final ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.effects_layout)).getChildAt(0)).getChildAt(0);
        waitFor(() -> row.getChildCount() == 20);
        for (int i = 1; i < 20; i++) {
            // Items 1 to 19 map to drawables lookup0 to lookup18; item 0 has no lookup drawable.
            assertNotEquals(0, a.getResources().getIdentifier("lookup" + (i - 1), "drawable", a.getPackageName()));
        }
        ImageView main = a.findViewById(R.id.img_main_background);
        // A blank bitmap is shown first, so red can come back only if item 0 restores the photo.
        main.setImageBitmap(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888));
        row.getChildAt(0).performClick();
        waitFor(() -> centrePixel(main) == Color.RED);
    }

    @Test
    public void textScreenResultBecomesTheNewestStep() throws Exception {
        DashActivity a = open();
        tap(a, R.id.ll_img_textplus);
        ShadowActivity shadow = shadowOf(a);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), started.getComponent().getClassName());
        // The text screen receives the current step's path in image_path.
        assertEquals(photo.getPath(), started.getStringExtra("image_path"));
        File text = new File(a.getFilesDir(), "text.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(text)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned text_path is appended as the newest step, and the blue picture is shown.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("text_path", text.getPath()));
        assertEquals(text.getPath(), BaseAdActivity.imagePaths.get(1));
        ImageView main = a.findViewById(R.id.img_main_background);
        waitFor(() -> centrePixel(main) == Color.BLUE);
    }

    @Test
    public void saveWritesThePictureToPicturesAndOffersToShare() throws Exception {
        DashActivity a = open();
        tap(a, R.id.img_save);
        // Saving also appends the saved picture to the history.
        waitFor(() -> BaseAdActivity.imagePaths.size() == 2);
        File saved = new File(BaseAdActivity.imagePaths.get(1));
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Six Pack Photo Editor Real");
        assertEquals(pictures, saved.getParentFile());
        // The saved name starts with the app folder's name and an underscore and ends in .jpg.
        assertTrue(saved.getName().startsWith("Six Pack Photo Editor Real_") && saved.getName().endsWith(".jpg"));
        assertTrue(saved.length() > 0);
        // The share dialog offers "other", which hands the picture on through the FileProvider.
        // As on a device, Pictures lies under the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().toPath());
        // FileProvider keeps the roots of the first test that used it; Robolectric's folders change per test.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a static map, so clearing it makes FileProvider rebuild its roots for this
        // test's folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.share_other).performClick());
        // Share to other starts a chooser wrapping the send intent that holds the picture.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI under the package name plus .provider, not a file path.
        assertEquals(a.getPackageName() + ".provider", stream.getAuthority());
    }

    @Test
    public void stickerScreenResultBecomesTheNewestStep() throws Exception {
        DashActivity a = open();
        tap(a, R.id.ll_img_emoji);
        ShadowActivity shadow = shadowOf(a);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(StickerActivity.class.getName(), started.getComponent().getClassName());
        String sticker = new File(a.getFilesDir(), "sticker.png").getPath();
        // Without the editor's action the result is ignored.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("sticker_path", sticker));
        assertEquals(1, BaseAdActivity.imagePaths.size());
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent("ACTION_DASH").putExtra("sticker_path", sticker));
        assertEquals(sticker, BaseAdActivity.imagePaths.get(1));
    }

    @Test
    public void resetKeepsOnlyThePhoto() throws Exception {
        DashActivity a = open();
        brightenAndMoveOn(a);
        tap(a, R.id.ll_img_effect);
        tap(a, R.id.img_reset);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reset dialog's confirm button is txt_save; confirming drops every step but the photo
        // and closes the dialog.
        assertTrue(dialog.findViewById(R.id.txt_save).performClick());
        assertEquals(1, BaseAdActivity.imagePaths.size());
        assertFalse(dialog.isShowing());
        assertFalse(a.findViewById(R.id.img_undo).hasOnClickListeners());
    }

    @Test
    public void backAfterAnEditAsksAndSaves() throws Exception {
        DashActivity a = open();
        brightenAndMoveOn(a);
        tap(a, R.id.ll_img_effect);
        a.onBackPressed();
        // Back after an edit opens the save question instead of finishing.
        assertFalse(a.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.txt_save).performClick());
        // Saving finishes the screen only after queued work runs, and the last history entry is
        // then a .jpg.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertTrue(new File(BaseAdActivity.imagePaths.get(BaseAdActivity.imagePaths.size() - 1)).getName().endsWith(".jpg"));
    }

    @Test
    public void updateBroadcastOffersANewerVersion() throws Exception {
        DashActivity a = open();
        // The version code in the payload is higher than the app's own, so an update is offered.
        String json = "{\"status\":1,\"adViewDisabled\":0,\"config\":{\"updateType\":1,\"versionCode\":999,\"updateUrl\":\"market://details?id=x\"}}";
        // The action and the payload's extra name are both prefixed with the package name.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent(a.getPackageName() + ".UPDATE_ACTION").putExtra(a.getPackageName() + ".SPLASH_DATA", json));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals(a.getString(R.string.update_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** After a recopy the stored count is the files now on disk, not that plus the count before. */
    @Test
    public void framesCopyStoresTheCountOnDisk() throws Exception {
        File frames = new File(Constants.STORAGE_PATH + "frames");
        frames.mkdirs();
        // An old folder with one file and a stored count of 5 come before the copy.
        new File(frames, "old.data").createNewFile();
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putIntPref(context, "FRAME_FILE_TOTAL_COUNT", 5);
        open();
        // The copy is done once the unpacked frame exists and frames.zip has been removed.
        waitFor(() -> new File(frames, "stickers/frame_01.9.data").exists() && !new File(Constants.STORAGE_PATH + "frames.zip").exists());
        // old.data, the stickers folder and frame_01.9.data
        assertEquals(3, AppUtils.getIntPref(context, "FRAME_FILE_TOTAL_COUNT", -1));
    }
}
