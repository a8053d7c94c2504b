/*
 * Drives the saved-work viewer under Robolectric with native graphics over three 8x8 PNGs written
 * into the app's folder under public Pictures. Each PNG is filled with one colour, so the picture
 * on screen can be identified by its top-left pixel. Before each test, savePictures resets
 * FileProvider's cached roots, mounts storage, writes the files and orders them by modification
 * time. openOn builds the launch Intent the way My Works does, and waitForShown pumps the main
 * looper until the loader shows the expected colour. The tests then check paging, centring,
 * deleting forward and back, closing after the last delete, and the share chooser.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import model.FileItem;

/** The saved-work viewer as My Works opens it, over pictures saved where the app saves them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewsActivityTest {
    /**
     * One opaque colour per saved picture, indexed like saved; waitForShown compares a pixel
     * against these to tell which file the viewer is showing.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    /**
     * Written fresh before every test; index 0 carries the newest modification time.
     */
    private final File[] saved = new File[3];

    @Before
    public void savePictures() throws Exception {
        // FileProvider keeps the roots of the first test that used it; Robolectric's folders change per test.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before it can be read
        // and cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // As on a device: storage mounted, with the public folders under the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The folder the viewer and My Works list from; mkdirs does nothing harmful if it already
        // exists.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Six Pack Photo Editor Real");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Unique names keep the image loader's memory cache from answering for another test.
            saved[i] = new File(dir, "Six Pack Photo Editor Real_" + System.nanoTime() + ".png");
            // A single-colour bitmap, so any pixel, including (0,0), identifies which file was
            // decoded.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(saved[i])) {
                // PNG is lossless, so the decoded pixel equals COLORS[i] exactly; a lossy format
                // could shift the colour and make waitForShown miss it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Newest first: saved[0] is the first picture in the list.
            saved[i].setLastModified(1_000_000L * (3 - i));
        }
    }

    /**
     * Sends start and total as decimal strings and the picture as a Gson-serialised FileItem under
     * FrameCategory. setup() then runs the activity through create, start and resume.
     */
    private ImageViewsActivity openOn(int index, int start, int total) {
        FileItem item = new FileItem();
        item.filePath = saved[index].getAbsolutePath();
        Intent intent = new Intent()
                .putExtra("start", "" + start)
                .putExtra("total", "" + total)
                .putExtra("FrameCategory", new Gson().toJson(item));
        return Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
    }

    /** Waits for the image loader to put the picture of the given colour on screen. */
    private static void waitForShown(ImageViewsActivity activity, int color) throws InterruptedException {
        ImageView photo = activity.findViewById(R.id.imgFullPhoto);
        // Polls up to 500 times with 10 ms sleeps, about five seconds, because the loader decodes
        // off the main thread. Each round idles the main looper so that posted results reach the
        // ImageView.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = photo.getDrawable();
            // A placeholder or a missing drawable counts as not shown yet.
            Bitmap shown = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            if (shown != null && shown.getPixel(0, 0) == color) return;
            Thread.sleep(10);
        }
        fail("picture " + Integer.toHexString(color) + " not shown");
    }

    @Test
    public void opensOnTheChosenPictureNextShowsTheFollowingOneAndDeleteStepsBack() throws Exception {
        // Opened on the middle picture: position 1 of 3.
        ImageViewsActivity activity = openOn(1, 1, 3);
        waitForShown(activity, COLORS[1]);
        // Opened again, the picture comes from memory before layout, and is still centred once laid out.
        ImageView photo = openOn(1, 1, 3).findViewById(R.id.imgFullPhoto);
        shadowOf(Looper.getMainLooper()).idle();
        // Maps the 8x8 bitmap bounds through the image matrix to find where they land. The centre
        // must lie within one pixel of the view's horizontal middle, and the width check rules out
        // an un-laid-out view, where both values would be near zero.
        RectF shownAt = new RectF(0, 0, 8, 8);
        photo.getImageMatrix().mapRect(shownAt);
        assertTrue(photo.getWidth() > 8);
        assertEquals(photo.getWidth() / 2f, shownAt.centerX(), 1);

        // Next moves from position 1 to 2, so the blue picture, saved[2], must appear.
        activity.findViewById(R.id.frm_next).performClick();
        waitForShown(activity, COLORS[2]);

        // frmDownload deletes the shown file. After deleting the last picture in the list, the
        // viewer is expected to step back to saved[1], which must remain on disk.
        activity.findViewById(R.id.frmDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved[2].exists());
        assertTrue(saved[1].exists());
        waitForShown(activity, COLORS[1]);
    }

    @Test
    public void deletingTheFirstPictureShowsTheOneThatTakesItsPlace() throws Exception {
        // Position 0 has nothing before it, so after the delete the viewer is expected to show the
        // picture that moves into position 0, saved[1].
        ImageViewsActivity activity = openOn(0, 0, 3);
        waitForShown(activity, COLORS[0]);
        activity.findViewById(R.id.frmDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved[0].exists());
        waitForShown(activity, COLORS[1]);
    }

    @Test
    public void deletingTheLastPictureLeftClosesTheViewer() throws Exception {
        // Leaves saved[1] as the only file, so total is 1 and deleting it empties the list.
        saved[0].delete();
        saved[2].delete();
        ImageViewsActivity activity = openOn(1, 0, 1);
        waitForShown(activity, COLORS[1]);
        activity.findViewById(R.id.frmDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing left to show, the viewer finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsAChooserForTheShownPicture() throws Exception {
        ImageViewsActivity activity = openOn(1, 1, 3);
        waitForShown(activity, COLORS[1]);
        activity.findViewById(R.id.frmShare).performClick();

        // Share must start a chooser that wraps an ACTION_SEND whose EXTRA_STREAM URI ends with
        // the shown file's name, so the shared file is the one on screen and not another in the
        // list.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(saved[1].getName(), stream.getLastPathSegment());
    }
}
