/*
 * Robolectric tests that drive the text screen the way a user would and check the PNG it hands
 * back. Before each test, a solid blue 300x300 PNG is written to the cache directory and its path
 * is put in BaseAdActivity.imagePaths. Each test then opens the activity on that file and waits
 * until the photo is shown. Next it works the text-entry dialog, toolbar buttons and galleries,
 * and finishes through the OK button, the back-press save dialog or cancel. The saved image, found
 * under the "text_path" extra, is read back and its pixels are counted by exact colour to check
 * what was drawn.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The text screen as the editor opens it (request 444 with "image_path"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {
    /**
     * Written fresh by makePhoto before every test; open() passes its absolute path as the
     * "image_path" extra.
     */
    private File photo;

    @Before
    public void makePhoto() throws Exception {
        // imagePaths is static, so it outlives a single test; clearing it first leaves only this
        // test's photo in the list.
        BaseAdActivity.imagePaths.clear();
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A uniform blue background means every non-blue opaque pixel in the result must come from
        // drawn text, which the later pixel counts depend on.
        bitmap.eraseColor(Color.BLUE);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality argument has no effect and the blue survives
            // exactly, letting getPixel comparisons use ==.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BaseAdActivity.imagePaths.add(photo.getAbsolutePath());
    }

    /**
     * Pumps the paused main looper, then checks the condition, then sleeps 20 ms, so posted UI
     * work and background threads both get to finish; fails after 20 seconds.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
        }
        fail("timed out");
    }

    private TextActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("image_path", photo.getAbsolutePath());
        // setup() takes the activity through create, start, resume and visible before the test
        // touches any views.
        final TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        final ImageView image = activity.findViewById(R.id.img_sticker);
        // The photo can appear after setup returns, so this polls until the ImageView holds a
        // drawable.
        waitFor(() -> image.getDrawable() != null);
        return activity;
    }

    /** Reads a PNG (checked by its signature) through a stream. */
    static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] signature = new byte[8];
            assertEquals(8, in.read(signature));
            // Compares the 8-byte PNG signature, so a file saved in another format fails here
            // before decoding.
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, signature);
        }
        // Opens a second stream because the first one already consumed the signature bytes.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Counts only exact ARGB matches, so anti-aliased edge pixels of a colour are not included.
     */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void typedAndStyledTextIsRenderedOverThePhotoAndReturned() throws Exception {
        final TextActivity activity = open();
        // The text-entry dialog opens on its own when the screen starts, so it is the latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.text)).setText("HELLO");
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());

        // A second font from R.array.FontFamily (its asset must exist), then bold.
        activity.findViewById(R.id.ll_img_font).performClick();
        ((Gallery) activity.findViewById(R.id.fontGallery)).performItemClick(null, 1, 1);
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        // Tapping the bold control shows a style dialog, and picking the bold radio is expected to
        // close it.
        Dialog style = ShadowDialog.getLatestDialog();
        style.findViewById(R.id.radio_bold).performClick();
        assertFalse(style.isShowing());

        // Picks #F44336 (third entry of colorArray) as the text colour.
        activity.findViewById(R.id.ll_img_textColor).performClick();
        Gallery colors = activity.findViewById(R.id.colorGallery);
        colors.performItemClick(null, 2, 2);
        // Runs the updates posted by the gallery click so the new colour is applied before saving.
        shadowOf(Looper.getMainLooper()).idle();

        finishWithOk(activity);
        String path = shadowOf(activity).getResultIntent().getStringExtra("text_path");
        assertTrue(new File(path).isFile());
        Bitmap result = decode(path);
        // only the photo is captured, not the screen area around it
        assertEquals(result.getWidth(), result.getHeight());
        assertTrue("photo shows", count(result, Color.BLUE) > 1000);
        assertTrue("red text shows", count(result, Color.parseColor("#F44336")) > 50);
        // White appears in the frame and icons but is not the chosen text colour here, so any
        // white pixel means the controls were captured too.
        assertEquals("no frame or icons in the capture", 0, count(result, Color.WHITE));
    }

    @Test
    public void emptyTextKeepsTheDialogOpenWithAMessage() throws Exception {
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.done).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
    }

    private static TextActivity finishWithOk(TextActivity activity) throws Exception {
        activity.findViewById(R.id.img_ok).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void draggingMovesTheTextHidingTheControlsMeanwhileAndAnEditKeepsItThere() throws Exception {
        TextActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("HELLO");
        dialog.findViewById(R.id.done).performClick();
        View stickers = activity.findViewById(R.id.sticker_view);
        View controls = activity.findViewById(R.id.allLayout);
        // Starts the drag at the centre of the sticker view, where the new text is expected to
        // sit.
        float x = stickers.getWidth() / 2f, y = stickers.getHeight() / 2f;
        touch(stickers, MotionEvent.ACTION_DOWN, x, y);
        touch(stickers, MotionEvent.ACTION_MOVE, x, y - 40);
        touch(stickers, MotionEvent.ACTION_MOVE, x, y - 80);
        // While the finger moves, the controls layout has to be hidden.
        assertEquals(View.INVISIBLE, controls.getVisibility());
        touch(stickers, MotionEvent.ACTION_UP, x, y - 80);
        assertEquals(View.VISIBLE, controls.getVisibility());

        // Tap the blue "E" corner icon and confirm new text with the keyboard's Done.
        Bitmap drawn = Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888);
        stickers.draw(new Canvas(drawn));
        // Locates the edit icon by its exact colour and uses the mean position of those pixels as
        // the tap point; for example, pixels at x=10 and x=12 give x=11.
        float sumX = 0, sumIconY = 0, icon = 0;
        for (int py = 0; py < drawn.getHeight(); py++)
            for (int px = 0; px < drawn.getWidth(); px++)
                if (drawn.getPixel(px, py) == Color.rgb(21, 101, 192)) { sumX += px; sumIconY += py; icon++; }
        touch(stickers, MotionEvent.ACTION_DOWN, sumX / icon, sumIconY / icon);
        touch(stickers, MotionEvent.ACTION_UP, sumX / icon, sumIconY / icon);
        EditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        assertEquals("HELLO", edit.getText().toString());
        edit.setText("HI");
        // Simulates the keyboard's Done key in place of the dialog's done button.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        Bitmap result = decode(shadowOf(finishWithOk(activity)).getResultIntent().getStringExtra("text_path"));
        long sumY = 0, n = 0;
        for (int py = 0; py < result.getHeight(); py++)
            for (int px = 0; px < result.getWidth(); px++)
                if (result.getPixel(px, py) != Color.BLUE && Color.alpha(result.getPixel(px, py)) != 0) { sumY += py; n++; }
        assertTrue(n > 50);
        // The text centre must stay within 10 pixels of the row it was dragged to, showing that
        // editing kept its position.
        assertEquals(y - 80, sumY / (float) n, 10);
    }

    @Test
    public void cancellingTheFirstTextLeavesWithoutAResult() throws Exception {
        TextActivity activity = open();
        // Cancelling the very first text entry is expected to close the screen without a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void backAsksToSaveAndSaveReturnsTheText() throws Exception {
        TextActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("HELLO");
        dialog.findViewById(R.id.done).performClick();
        activity.onBackPressed();
        Dialog save = ShadowDialog.getLatestDialog();
        // Back press must open a separate save dialog rather than reuse the text dialog.
        assertNotSame(dialog, save);
        save.findViewById(R.id.txt_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("text_path")).isFile());
    }

    @Test
    public void twoColourBoxOutlinesTheTextInTheSecondColour() throws Exception {
        TextActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("HELLO");
        dialog.findViewById(R.id.done).performClick();
        activity.findViewById(R.id.colorCheckBox).performClick();
        ((SeekBar) activity.findViewById(R.id.textOpacitySeekBar)).setProgress(255);
        Bitmap result = decode(shadowOf(finishWithOk(activity)).getResultIntent().getStringExtra("text_path"));
        // colorArray starts with white (text) and black (second colour).
        assertTrue(count(result, Color.WHITE) > 20);
        // The second colour is expected as an outline around the white text, so black must cover
        // more than 50 pixels.
        assertTrue(count(result, Color.BLACK) > 50);
    }
}
