package download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvavex.photosuit.BaseAdActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

import app.util.AdConfig;
import app.util.PrefKeys;
import contentserver.ContentServer;

/** The pack downloads: fetched from the stand-in content server and unpacked into their folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;
    private BaseAdActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0, served.getRoot());
        AdConfig.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(BaseAdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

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
        long end = System.currentTimeMillis() + 20000;
        while (!calls.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("onFinish was called", calls.contains("finish"));
    }

    private class Recorder implements StickerDownloadTask.TaskCallbacks, FrameDownloadTask.TaskCallbacks {
        public void onPrepare() { calls.add("prepare"); }
        public void onStepStart() { }
        public void onFinish() { calls.add("finish"); }
    }

    @Test
    public void stickerPackIsFetchedAndUnpackedIntoItsFolderRefusingAnEscapingEntry() throws Exception {
        pack("stickers/" + AdConfig.stickerZipNames[1], "s1.png", "set/s2.png", "../escaped.png");

        new StickerDownloadTask(activity, true, 1, new Recorder()).execute();
        runUntilFinished();

        File folder = new File(PrefKeys.storageDir, "stickers");
        assertEquals("prepare", calls.get(0));
        assertEquals("s1.png", new String(java.nio.file.Files.readAllBytes(new File(folder, "s1.png").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(folder, "set/s2.png").isFile());
        assertTrue(new File(folder, AdConfig.stickerZipNames[1]).isFile());
        assertFalse(new File(PrefKeys.storageDir, "escaped.png").exists());
    }

    @Test
    public void missingFramePackStillFinishesWithNothingUnpacked() throws Exception {
        new FrameDownloadTask(activity, true, 0, new Recorder()).execute();
        runUntilFinished();

        String[] left = new File(PrefKeys.storageDir, "boys_sticker").list();
        assertNotNull(left);
        for (String name : left) {
            assertEquals("only the empty download is left", AdConfig.frameZipNames[0], name);
        }
    }
}
