package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import model.FileItem;

/** My Works: the saved pictures, one opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {

    @Test
    public void listsASavedPictureAndOpensItInTheViewer() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Six Pack Photo Editor Real");
        folder.mkdirs();
        File saved = new File(folder, "Six Pack Photo Editor Real_1700000000.jpg");
        Files.write(saved.toPath(), new byte[]{1, 2, 3});

        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FileItem shown = (FileItem) works.findViewById(R.id.image01).getTag();
        assertEquals(saved.getAbsolutePath(), shown.filePath);
        assertNull(works.findViewById(R.id.image02).getTag());

        works.findViewById(R.id.image01).performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(555, viewer.requestCode);
        assertEquals("0", viewer.intent.getStringExtra("start"));
        assertEquals("1", viewer.intent.getStringExtra("total"));
        assertEquals(saved.getAbsolutePath(), new Gson().fromJson(viewer.intent.getStringExtra("FrameCategory"), FileItem.class).filePath);
    }
}
