/*
 * Runs the sticker and frame pack download tasks in Robolectric against a local HTTP server that
 * serves the files of a per-test temporary folder. setUp starts that server, points AdConfig's
 * server URL at its port and builds a BaseAdActivity for the tasks to run on. Each test writes
 * only the pack it needs, starts a task with a Recorder that logs "prepare" and "finish" into
 * calls, and pumps the main looper through runUntil until a condition holds. Outcomes are read
 * from files under PrefKeys.storageDir, the task's status, the latest dialog and the static
 * BaseAdActivity.interstitialDisplayed flag. tearDown stops the server so the next test starts its
 * own.
 */
package download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.pelvavex.photosuit.BaseAdActivity;
import com.smartmob.six.pack.photo.editor.real.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AdConfig;
import app.util.PrefKeys;
import contentserver.ContentServer;

/** The pack downloads: fetched from the stand-in content server and unpacked into their folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    /**
     * JUnit makes and deletes this folder for every test, so a pack written by one test is never
     * served to another, and a pack is missing simply when a test writes nothing here.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;
    private BaseAdActivity activity;
    /**
     * Filled by Recorder in callback order; JUnit builds a new test instance for each test, so the
     * list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0, served.getRoot());
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(BaseAdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A delay of 0 makes HttpServer stop without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Each entry's bytes are its own name in UTF-8, e.g. entry "set/s2.png" holds the 10 bytes of
     * "set/s2.png", so a test can tell by content that an entry landed in the file of that name;
     * parent folders are made first because the path starts with a folder.
     */
    private void pack(String path, String... entries) throws Exception {
        File zip = new File(served.getRoot(), path);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
    }

    private void runUntilFinished() throws InterruptedException {
        runUntil("onFinish was called", () -> calls.contains("finish"));
    }

    /**
     * Gives done up to 20 seconds: each round runs what is queued on the main looper, where an
     * AsyncTask delivers onPostExecute, then sleeps 10 ms so the background download can go on.
     */
    private static void runUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // done is asked once more after the loop, so a condition met in the last round still
        // passes, and a timeout fails with the message what.
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * One recorder fits either task since it implements both callback interfaces; onStepStart
     * records nothing, so calls only ever holds "prepare" and "finish".
     */
    private class Recorder implements StickerDownloadTask.TaskCallbacks, FrameDownloadTask.TaskCallbacks {
        public void onPrepare() { calls.add("prepare"); }
        public void onStepStart() { }
        public void onFinish() { calls.add("finish"); }
    }

    @Test
    public void stickerPackIsFetchedAndUnpackedIntoItsFolderRefusingAnEscapingEntry() throws Exception {
        // Uses the pack name at index 1; "../escaped.png" would resolve from the stickers folder
        // to storageDir itself, which is where the last assert looks for it.
        pack("stickers/" + AdConfig.stickerZipNames[1], "s1.png", "set/s2.png", "../escaped.png");

        new StickerDownloadTask(activity, true, 1, new Recorder()).execute();
        runUntilFinished();

        File folder = new File(PrefKeys.storageDir, "stickers");
        // "prepare" in first place shows onPrepare came before anything else recorded, including
        // "finish".
        assertEquals("prepare", calls.get(0));
        // Content equal to the entry name shows s1.png was written from its own entry, not just
        // created.
        assertEquals("s1.png", new String(java.nio.file.Files.readAllBytes(new File(folder, "s1.png").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(folder, "set/s2.png").isFile());
        // The downloaded zip stays in the folder beside what it unpacked.
        assertTrue(new File(folder, AdConfig.stickerZipNames[1]).isFile());
        assertFalse(new File(PrefKeys.storageDir, "escaped.png").exists());
    }

    @Test
    public void bigPackIsFetchedThoughTheGetForItsLengthIsLeftUnread() throws Exception {
        // The task reads the length on one GET, whose 32 MB body it never reads, and the pack
        // on a second one, as the sticker screens' size question does before it.
        File zip = new File(served.getRoot(), "stickers/" + AdConfig.stickerZipNames[0]);
        zip.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(zip, "rw")) {
            // 32 << 20 is 33,554,432 bytes, 32 MB; the content that setLength leaves is not
            // defined, so the test waits on the task's status rather than on onFinish and checks
            // only the saved length.
            file.setLength(32 << 20);
        }
        StickerDownloadTask task = new StickerDownloadTask(activity, true, 0, new Recorder());
        task.execute();
        // AsyncTask reports FINISHED only after onPostExecute or onCancelled has run, so the
        // download step is over by then.
        runUntil("the pack is fetched", () -> task.getStatus() == AsyncTask.Status.FINISHED);
        File saved = new File(PrefKeys.storageDir, "stickers/" + AdConfig.stickerZipNames[0]);
        // The same 33,554,432 bytes on disk shows the second GET delivered the whole pack.
        assertEquals(32 << 20, saved.length());
    }

    @Test
    public void missingFramePackEndsUnfinishedWithNothingUnpacked() throws Exception {
        // Nothing is written to the served folder here, so the server has no file for frame pack
        // 0.
        FrameDownloadTask task = new FrameDownloadTask(activity, true, 0, new Recorder());
        task.execute();
        // Also waits for the latest dialog to close, so the folder is read only once both the task
        // and its dialog are done.
        runUntil("the task ended", () -> task.getStatus() == AsyncTask.Status.FINISHED
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse("onFinish was called", calls.contains("finish"));

        // Frame packs go to storageDir/boys_sticker; the folder must exist, and any name in it
        // must be the frame zip's, so an empty folder passes while any unpacked entry fails.
        String[] left = new File(PrefKeys.storageDir, "boys_sticker").list();
        assertNotNull(left);
        for (String name : left) {
            assertEquals("only the empty download is left", AdConfig.frameZipNames[0], name);
        }
    }

    @Test
    public void cancelBeforeTheFirstByteClearsTheDownloadingFlag() throws Exception {
        // No pack is served, so no byte ever comes.
        for (AsyncTask<Void, String, Void> task : Arrays.asList(
                new StickerDownloadTask(activity, true, 0, new Recorder()),
                new FrameDownloadTask(activity, true, 0, new Recorder()))) {
            task.execute();
            // execute runs onPreExecute on the calling thread before it returns, so the flag is
            // checked before any background work could answer.
            assertTrue(BaseAdActivity.interstitialDisplayed);
            // Clicked on the newest dialog right after execute, while the download is still
            // waiting.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_cancel).performClick();
            runUntil("the task ended", () -> task.getStatus() == AsyncTask.Status.FINISHED);
            // The flag is static, so after the sticker task clears it the frame task must set it
            // again for the true check to pass on the second round.
            assertFalse(BaseAdActivity.interstitialDisplayed);
        }
    }
}
