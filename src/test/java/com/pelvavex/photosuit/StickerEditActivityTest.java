/*
 * Checks the sticker edit screen using solid-colour PNGs in the cache folder: a 300 px blue photo,
 * stored as the first entry of BaseAdActivity.imagePaths, and a 100 px green sticker. Each test
 * opens the screen with the extras the sticker screens send and waits for the sticker to load. It
 * then works the slider, swatches or touches, and either saves and samples the centre of the
 * returned picture or backs out and checks the result code. Native graphics mode is used so that
 * real pixel values can be read back.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.TextActivityTest.count;
import static com.pelvavex.photosuit.TextActivityTest.decode;
import static com.pelvavex.photosuit.TextActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The sticker edit screen as the sticker screens open it (request 555). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditActivityTest {
    private File sticker;

    /**
     * Writes a square of one colour as a lossless PNG. PNG ignores the quality argument of 100,
     * but compress still requires one.
     */
    private static File png(String name, int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Before
    public void makePictures() throws Exception {
        // imagePaths is static, so it is cleared first to keep index 0 pointing at this test's
        // photo.
        BaseAdActivity.imagePaths.clear();
        BaseAdActivity.imagePaths.add(png("photo.png", 300, Color.BLUE).getAbsolutePath());
        sticker = png("sticker.png", 100, Color.GREEN);
    }

    private StickerEditActivity open(boolean tattoo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", sticker.getAbsolutePath())
                .putExtra("image_path", BaseAdActivity.imagePaths.get(0))
                .putExtra("isFromTattoo", tattoo);
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        // Polls until both the sticker field and the view's drawable are set, then idles once more
        // so that any work they posted has run.
        waitFor(() -> activity.sticker != null && ((ImageView) activity.findViewById(R.id.img_sticker)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap save(StickerEditActivity activity) throws Exception {
        // Saving must finish the screen with RESULT_OK and an ACTION_DASH intent whose
        // sticker_path names the saved PNG, which is read back through decode.
        activity.findViewById(R.id.img_save_sticker).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("ACTION_DASH", result.getAction());
        Bitmap picture = decode(result.getStringExtra("sticker_path"));
        // only the square photo is captured, not the screen area around it
        assertEquals(picture.getWidth(), picture.getHeight());
        return picture;
    }

    private static void assertColor(int expected, int actual) {
        // Alpha is not compared, and each colour channel may differ by up to 3 to allow for
        // rounding in blending.
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    @Test
    public void tattooTakesTheSliderAlphaAndTheSwatchTint() throws Exception {
        StickerEditActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_color_row_1).getVisibility());
        // Tattoo mode starts the slider at 150. It is then set to 128 for the sample below.
        assertEquals(150, ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).getProgress());
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(128);
        // Choosing swatch c11 shows its ring and hides the ring on the default swatch.
        activity.findViewById(R.id.c11).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.c11_r).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_default_r).getVisibility());

        // Worked sample: red is 0x47 * 128 / 255 = 35 in integer arithmetic, and blue is 255 * 127
        // / 255 = 127, the photo's share at the remaining alpha.
        Bitmap result = save(activity);
        // #470000 at alpha 128 over the blue photo, in the middle where the sticker sits.
        assertColor(Color.rgb(0x47 * 128 / 255, 0, 255 * 127 / 255),
                result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        // No untinted green pixel may remain anywhere in the picture.
        assertEquals(0, count(result, Color.GREEN));
    }

    @Test
    public void defaultSwatchClearsTheTintAndOtherStickersHaveNoSwatchRow() throws Exception {
        StickerEditActivity activity = open(true);
        // c6 is applied and then undone by the default swatch. At alpha 255 the centre must then
        // be the sticker's own green.
        activity.findViewById(R.id.c6).performClick();
        activity.findViewById(R.id.img_default).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(255);
        Bitmap result = save(activity);
        assertColor(Color.GREEN, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));

        BaseAdActivity.imagePaths.clear();
        // Rewrites both PNGs and resets imagePaths before the second screen is opened.
        makePictures();
        activity = open(false);
        // A non-tattoo sticker hides the swatch row and is still drawn as full green.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_color_row_1).getVisibility());
        result = save(activity);
        assertColor(Color.GREEN, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void stickerArrivingBeforeThePhotoIsPlacedOnceTheViewHasASize() throws Exception {
        // The photo comes through a pipe, so it arrives only after the sticker and a first frame.
        File pipe = new File(sticker.getParentFile(), "late.png");
        // mkfifo makes a named pipe. Opening it for reading blocks until a writer appears, which
        // holds back the photo.
        new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
        byte[] photo = Files.readAllBytes(new File(BaseAdActivity.imagePaths.get(0)).toPath());
        // The pipe takes the photo's place in imagePaths, and the intent below carries no
        // image_path, so the photo has to come through the pipe.
        BaseAdActivity.imagePaths.set(0, pipe.getPath());
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class,
                new Intent().putExtra("sticker_path", sticker.getAbsolutePath())).setup().get();
        waitFor(() -> activity.sticker != null);
        // A second of looper time lets layout and frames run while only the sticker exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Writing the photo's bytes into the pipe releases the blocked read.
        Files.write(pipe.toPath(), photo);
        waitFor(() -> ((ImageView) activity.findViewById(R.id.img_sticker)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap result = save(activity);
        // The sticker must still end up in the middle, placed once the view had a size.
        assertColor(Color.GREEN, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void backAsksToApplyAndNoLeavesWithoutAResult() throws Exception {
        StickerEditActivity activity = open(false);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button declines to apply, so the screen finishes with RESULT_CANCELED.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void doneCornerOfTheStickerLeavesWithoutAsking() throws Exception {
        StickerEditActivity activity = open(false);
        View stickers = activity.findViewById(R.id.sticker_view);
        // The 100 px sticker sits in the middle; "OK" is its bottom-left corner.
        float x = stickers.getWidth() / 2f - 50, y = stickers.getHeight() / 2f + 50;
        // A down and an up at the same point, 10 ms apart, make a tap on the corner.
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(activity.isFinishing());
        // No apply question appears, unlike with the back button.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
