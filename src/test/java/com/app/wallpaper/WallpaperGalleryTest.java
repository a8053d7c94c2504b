/*
 * Robolectric tests that start the gallery activities, click their views and check what they show
 * against a local ContentServer serving stubs/content. setUp points storage, Constants.ROOT_PATH
 * and the AdConfig URLs at this run, and tests that need other content call startServer again.
 * Background requests finish off the main thread, so each check goes through waitUntil, which runs
 * the main looper until a view's tag, its centre pixel, the latest dialog or toast, or the app's
 * folder shows the expected result. Native graphics mode gives decoded pictures real pixels for
 * shows to read.
 */
package com.app.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Constants;
import app.util.PrefKeys;
import contentserver.ContentServer;
import model.ImageItem;

/** The wallpaper gallery's screens from their start, against the stand-in image server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperGalleryTest {
    /**
     * Gives each test an empty folder: its root serves as a server with no content, and newFolder
     * builds private content trees.
     */
    @Rule
    public TemporaryFolder empty = new TemporaryFolder();
    private HttpServer server;
    private String base;
    /**
     * The folder the app saves into under ROOT_PATH; download tests read files from it, and My
     * Works tests write pictures into it.
     */
    private File appFolder;

    @Before
    public void setUp() throws Exception {
        // As on a device: storage mounted, with the public folders under the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // ROOT_PATH is static, so it is reset for every test before any activity is built.
        Constants.ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        appFolder = new File(Constants.ROOT_PATH, "Six Pack Photo Editor Real");
        // Granted up front so a check for this permission passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        startServer(new File("stubs/content"));
    }

    private void startServer(File root) throws Exception {
        // Stops the previous server so a test can switch content roots; port 0 lets the system
        // choose a free port, which is then read back for base.
        if (server != null) server.stop(0);
        server = ContentServer.start(0, root);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The image list and the Flickr REST URL both point at this one local server.
        AdConfig.setServerUrl(base);
        AdConfig.flickrApiUrl = base + "services/rest/";
    }

    @After
    public void tearDown() {
        // Frees the port; startServer has already stopped any server a test replaced.
        server.stop(0);
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Each pass runs the work posted to the main looper and then sleeps 10 ms, which allows
        // about 10 seconds before failing with what.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail(what);
    }

    /** Whether the view shows a picture of about this colour (the loader keeps 16-bit colour). */
    private static boolean shows(Activity activity, int id, int rgb) {
        Drawable d = ((ImageView) activity.findViewById(id)).getDrawable();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        // No bitmap yet means the picture has not loaded, so the check fails and the wait goes on.
        if (b == null) return false;
        // Reads only the centre pixel; a tolerance below 9 per channel absorbs 16-bit rounding,
        // where a 5-bit red channel moves in steps of about 8.
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Math.abs(Color.red(p) - Color.red(rgb)) < 9 && Math.abs(Color.green(p) - Color.green(rgb)) < 9
                && Math.abs(Color.blue(p) - Color.blue(rgb)) < 9;
    }

    private static String name(Activity activity, int id) {
        // Screens keep each slot's ImageItem as its view tag; a null tag marks an empty slot,
        // which the tests use to tell pages apart.
        ImageItem item = (ImageItem) activity.findViewById(id).getTag();
        return item == null ? null : item.name;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or it has no message view, which keeps a wait going.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Opens the dashboard on the server's first page and the details screen of one thumbnail. */
    private static ImageDetailsDashActivity openDetailsFromDashboard(int thumbnail) throws InterruptedException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // image06 is the sixth slot, so the whole first page must be filled before a thumbnail is
        // clicked.
        waitUntil("first page", () -> name(dashboard, R.id.image06) != null);
        dashboard.findViewById(thumbnail).performClick();
        // The dashboard's started intent is replayed into a new details activity, as the system
        // would launch it.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(ImageDetailsDashActivity.class, opened).setup().get();
    }

    @Test
    public void dashboardListsTheServersFirstPageAndLoadsTheNext() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The server's first page fills six slots, from aurora to glacier.
        waitUntil("first page", () -> name(dashboard, R.id.image06) != null);
        assertEquals("aurora", name(dashboard, R.id.image01));
        assertEquals("glacier", name(dashboard, R.id.image06));
        // The tag is set before the picture arrives, so the colour needs its own wait.
        waitUntil("aurora shown", () -> shows(dashboard, R.id.image01, 0xE53935));

        dashboard.findViewById(R.id.frm_next).performClick();
        // The second page has only harbor and meadow and leaves the third slot empty, so the
        // server holds eight images in all.
        waitUntil("second page", () -> "harbor".equals(name(dashboard, R.id.image01)));
        assertEquals("meadow", name(dashboard, R.id.image02));
        assertNull(name(dashboard, R.id.image03));
    }

    @Test
    public void aFailedPageRequestKeepsTheDashboardOnItsPage() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil("first page", () -> name(dashboard, R.id.image06) != null);
        // A path the server does not serve makes the page request fail, and the dashboard must
        // still show aurora afterwards.
        AdConfig.serverUrl = base + "gone/";
        dashboard.findViewById(R.id.frm_next).performClick();
        waitUntil("first page shown again", () -> "aurora".equals(name(dashboard, R.id.image01)));
        // With the URL restored, next must land on the second page, so the failure did not move
        // the dashboard's page.
        AdConfig.serverUrl = base;
        dashboard.findViewById(R.id.frm_next).performClick();
        waitUntil("second page", () -> "harbor".equals(name(dashboard, R.id.image01)));
    }

    @Test
    public void aFailedPageRequestKeepsTheDetailsScreenOnItsImage() throws Exception {
        ImageDetailsDashActivity details = openDetailsFromDashboard(R.id.image06);
        waitUntil("glacier shown", () -> shows(details, R.id.imgFullPhoto, 0x00ACC1));
        // glacier is the last image of the first page, so next needs a server request, and this
        // URL makes that request fail.
        AdConfig.serverUrl = base + "gone/";
        // The request's end enables the buttons again.
        details.findViewById(R.id.frmDownload).setEnabled(false);
        details.findViewById(R.id.frm_next).performClick();
        waitUntil("request failed", () -> details.findViewById(R.id.frmDownload).isEnabled());
        AdConfig.serverUrl = base;
        details.findViewById(R.id.frm_next).performClick();
        // Harbor appearing after the retry shows that the failure left the screen on glacier.
        waitUntil("harbor fetched and shown", () -> shows(details, R.id.imgFullPhoto, 0xFB8C00));
    }

    @Test
    public void dashboardStopsAtTheLastFullPageWhenTheCountIsAMultipleOfSix() throws Exception {
        // A content root of exactly twelve images, which makes two full pages.
        File root = empty.newFolder("twelve"), wallpapers = new File(root, "wallpapers");
        wallpapers.mkdirs();
        // Copies of aurora named p10 to p21; the test expects them paged in that order, with p16
        // opening the second page.
        for (int i = 10; i < 22; i++) {
            Files.copy(new File("stubs/content/wallpapers/aurora").toPath(), new File(wallpapers, "p" + i).toPath());
        }
        startServer(root);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil("first page", () -> name(dashboard, R.id.image06) != null);
        dashboard.findViewById(R.id.frm_next).performClick();
        waitUntil("second page", () -> "p16".equals(name(dashboard, R.id.image01)));
        dashboard.findViewById(R.id.frm_next).performClick();
        // One idle runs the click, and the dashboard must still show the second page ending at p21
        // instead of turning to a third.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p21", name(dashboard, R.id.image06));
    }

    @Test
    public void theServersNoServiceStatusIsShownAsADialog() throws Exception {
        // An empty root serves no images, so the dashboard must show the no-service message, store
        // the NO_SERVICE flag and fill no slot.
        startServer(empty.getRoot());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        String expected = dashboard.getString(R.string.no_service_available);
        waitUntil("no-service dialog", () -> expected.equals(dialogMessage()));
        assertTrue(AppUtils.getBooleanPref(dashboard, PrefKeys.NO_SERVICE, false));
        assertNull(name(dashboard, R.id.image01));
    }

    @Test
    public void aServerImageDownloadsIntoTheAppsFolder() throws Exception {
        // image02 is beach on the first page.
        ImageDetailsDashActivity details = openDetailsFromDashboard(R.id.image02);
        waitUntil("beach shown", () -> shows(details, R.id.imgFullPhoto, 0x43A047));

        details.findViewById(R.id.frmDownload).performClick();
        // The file name joins the image's name and title, both beach on this server.
        File saved = new File(appFolder, "Six Pack Photo Editor Real_beach_beach.jpg");
        String done = details.getString(R.string.Downloaded_successfully);
        waitUntil("download finished", () -> done.equals(dialogMessage()));
        // The saved file must match the served bytes exactly.
        assertArrayEquals(Files.readAllBytes(new File("stubs/content/wallpapers/beach").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void detailsPageOnPastTheCachedImagesToTheServersLastOne() throws Exception {
        ImageDetailsDashActivity details = openDetailsFromDashboard(R.id.image06);
        waitUntil("glacier shown", () -> shows(details, R.id.imgFullPhoto, 0x00ACC1));

        // From glacier, the last cached image, next must fetch the following page and show harbor;
        // meadow then ends the list.
        details.findViewById(R.id.frm_next).performClick();
        waitUntil("harbor fetched and shown", () -> shows(details, R.id.imgFullPhoto, 0xFB8C00));
        details.findViewById(R.id.frm_next).performClick();
        waitUntil("meadow, the last image, shown", () -> shows(details, R.id.imgFullPhoto, 0x6D4C41));
    }

    @Test
    public void myGalleryListsSavedPicturesAndTheDetailsScreenDeletesOne() throws Exception {
        appFolder.mkdirs();
        String[] names = {"1_red", "2_green", "3_blue", "4_yellow"};
        int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00};
        File[] files = new File[4];
        for (int i = 0; i < 4; i++) {
            files[i] = new File(appFolder, "Six Pack Photo Editor Real_" + names[i] + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Modified times of 4, 3, 2 and 1 million ms make 1_red the newest, and the gallery is
            // expected to list the newest first, as "1", "2", "3".
            files[i].setLastModified(1_000_000L * (4 - i));
        }
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class).setup().get();
        waitUntil("saved pictures listed", () -> name(gallery, R.id.image03) != null);
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(name(gallery, R.id.image01), name(gallery, R.id.image02), name(gallery, R.id.image03)));
        // Four pictures fill only four slots, so the fifth is empty.
        assertNull(name(gallery, R.id.image05));

        gallery.findViewById(R.id.image02).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        ImageDetailsGalleryActivity details = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, opened).setup().get();
        waitUntil("green shown", () -> shows(details, R.id.imgFullPhoto, 0x00FF00));
        // On this screen frmDownload deletes the shown picture; deleting green, the second, should
        // show red, the one before it.
        details.findViewById(R.id.frmDownload).performClick();
        waitUntil("red shown after the delete", () -> shows(details, R.id.imgFullPhoto, 0xFF0000));
        assertFalse(files[1].exists());
        assertTrue(files[0].exists() && files[2].exists());
        // Deleting the first picture shows the one that moves into its place.
        details.findViewById(R.id.frmDownload).performClick();
        waitUntil("blue shown after the first is deleted", () -> shows(details, R.id.imgFullPhoto, 0x0000FF));
        assertFalse(files[0].exists());
    }

    @Test
    public void myGalleryStepsBackAPageWhenTheDetailsScreenEmptiedIt() throws Exception {
        appFolder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File[] files = new File[7];
        for (int i = 0; i < 7; i++) {
            // Seven pictures, so the first page shows 1 to 6 and the second shows only 7.
            files[i] = new File(appFolder, "Six Pack Photo Editor Real_" + (i + 1) + "_p.jpg");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files[i].setLastModified(1_000_000L * (7 - i));
        }
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class).setup().get();
        waitUntil("first page", () -> name(gallery, R.id.image06) != null);
        // The page turn uses the list already loaded, so the check follows at once without a wait.
        gallery.findViewById(R.id.frm_next).performClick();
        assertEquals("7", name(gallery, R.id.image01));
        gallery.findViewById(R.id.image01).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        // The details screen deleted the page's only picture.
        assertTrue(files[6].delete());
        // Handing the gallery the details screen's result makes it reload; with its second page
        // now empty, it must go back to the first.
        shadowOf(gallery).receiveResult(opened, 9876, new Intent());
        waitUntil("first page shown again", () -> "1".equals(name(gallery, R.id.image01)));
        assertEquals("6", name(gallery, R.id.image06));
    }

    @Test
    public void flickrViewerKeepsAPhotoOfThePageAtEitherEndAndDownloadsIt() throws Exception {
        FlickerViewImage viewer = openFlickrViewerOnForest();
        viewer.findViewById(R.id.img_next).performClick();
        // Next at glacier, the first page's end, fetches page two, after which imageUrls holds its
        // two URLs.
        waitUntil("second page fetched", () -> viewer.imageUrls.size() == 2);
        // The page turned under glacier; "previous" stays there, and "next" shows the new page's first photo.
        viewer.findViewById(R.id.img_previous).performClick();
        viewer.findViewById(R.id.img_next).performClick();
        waitUntil("harbor shown", () -> shows(viewer, R.id.imgFullPhoto, 0xFB8C00));
        viewer.findViewById(R.id.img_next).performClick();
        waitUntil("meadow shown", () -> shows(viewer, R.id.imgFullPhoto, 0x6D4C41));
        viewer.findViewById(R.id.img_next).performClick();
        // At meadow, the last photo, pressing next hides the next control.
        assertEquals(android.view.View.GONE, viewer.findViewById(R.id.img_next).getVisibility());

        downloadsTheServedPicture(viewer, "meadow");
    }

    @Test
    public void flickrViewerReportsAFailedDownloadAsFailed() throws Exception {
        FlickerViewImage viewer = openFlickrViewerOnForest();
        // With the server stopped, the download request fails.
        server.stop(0);
        viewer.findViewById(R.id.frmDownload).performClick();
        waitUntil("download ended", () -> ShadowToast.getLatestToast() != null);
        assertEquals(viewer.getString(R.string.Fail_to_load_image), ShadowToast.getTextOfLatestToast());
        // The download control must be visible again after the failure.
        assertEquals(android.view.View.VISIBLE, viewer.findViewById(R.id.frmDownload).getVisibility());
    }

    /** The viewer on the first page of six photos, at forest, as the gallery's Flickr list opens it. */
    private FlickerViewImage openFlickrViewerOnForest() {
        ArrayList<String> firstPage = new ArrayList<>();
        for (String name : new String[]{"aurora", "beach", "canyon", "dunes", "forest", "glacier"}) {
            // Six URLs on the same server, so the viewer's requests reach it.
            firstPage.add(base + "wallpapers/" + name);
        }
        Intent intent = new Intent().putStringArrayListExtra("imgarray", firstPage)
                .putExtra("imgposition", 4).putExtra("pageposition", 1).putExtra("lastphoto", 0);
        return Robolectric.buildActivity(FlickerViewImage.class, intent).setup().get();
    }

    /** Presses the bar's download and checks that the app's folder gets the served picture. */
    private void downloadsTheServedPicture(FlickerViewImage viewer, String name) throws Exception {
        viewer.findViewById(R.id.frmDownload).performClick();
        File[] saved = new File[1];
        // saved is a one-element array so the lambda can store the file it finds; waiting also for
        // progress00 to hide ensures the copy has ended before the bytes are compared.
        waitUntil(name + " saved", () -> (saved[0] = firstFile(appFolder)) != null && !viewer.findViewById(R.id.progress00).isShown());
        // Compares the first file found, so the folder must hold only this download.
        assertArrayEquals(Files.readAllBytes(new File("stubs/content/wallpapers/" + name).toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    private static File firstFile(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a missing folder; both that and an empty folder return null, so
        // the wait goes on.
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void flickrViewerShowsThePhotoHandedInAndFetchesTheNextPageAtThePagesEnd() throws Exception {
        FlickerViewImage viewer = openFlickrViewerOnForest();
        waitUntil("forest shown", () -> shows(viewer, R.id.imgFullPhoto, 0x8E24AA));
        // The bar's icons, tinted #424242, stand out from the bar behind them.
        android.view.View setAs = viewer.findViewById(R.id.frmSetAsWallpaper);
        // Draws the button into a bitmap to read real pixels: the centre falls on the tinted icon,
        // and the corner pixel falls on the bar behind it.
        Bitmap bar = Bitmap.createBitmap(setAs.getWidth(), setAs.getHeight(), Bitmap.Config.ARGB_8888);
        setAs.draw(new android.graphics.Canvas(bar));
        assertEquals(0xFF424242, bar.getPixel(bar.getWidth() / 2, bar.getHeight() / 2));
        assertNotEquals(0xFF424242, bar.getPixel(1, 1));

        viewer.findViewById(R.id.img_next).performClick();
        waitUntil("glacier shown", () -> shows(viewer, R.id.imgFullPhoto, 0x00ACC1));
        // The turn to glacier reaches the first page's end, so the second page is fetched while
        // glacier stays shown.
        waitUntil("second page fetched", () -> viewer.imageUrls.size() == 2);
        assertEquals(Arrays.asList(base + "wallpapers/harbor", base + "wallpapers/meadow"), viewer.imageUrls);
        // Saving right after the turn saves glacier, the photo still shown.
        downloadsTheServedPicture(viewer, "glacier");
    }
}
