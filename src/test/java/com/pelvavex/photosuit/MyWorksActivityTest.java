/*
 * Checks My Works under Robolectric in two flows. In the first, a file in the app's Pictures
 * folder fills the first thumbnail, and tapping it opens the viewer with the same extras that
 * ImageViewsActivityTest builds. In the second, a camera shot started before the activity is
 * recreated still reaches the editor when the result arrives at the new instance. The camera test
 * fakes a camera app, the camera feature and the media permission so that the capture Intent can
 * be started.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.FileItem;

/** My Works: the saved pictures, one opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {

    @Test
    public void listsASavedPictureAndOpensItInTheViewer() throws Exception {
        // Only the folder and the file name matter for listing; the three bytes are not a
        // decodable image, so the test checks the thumbnail's tag rather than what is drawn.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Six Pack Photo Editor Real");
        folder.mkdirs();
        File saved = new File(folder, "Six Pack Photo Editor Real_1700000000.jpg");
        Files.write(saved.toPath(), new byte[]{1, 2, 3});

        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // Idles the main looper so the list posted after setup gets bound to the thumbnails.
        shadowOf(Looper.getMainLooper()).idle();
        FileItem shown = (FileItem) works.findViewById(R.id.image01).getTag();
        assertEquals(saved.getAbsolutePath(), shown.filePath);
        // With only one file, the second slot carries no FileItem tag.
        assertNull(works.findViewById(R.id.image02).getTag());

        works.findViewById(R.id.image01).performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), viewer.intent.getComponent().getClassName());
        // The viewer is started for a result with request code 555, at position 0 of a total of 1.
        assertEquals(555, viewer.requestCode);
        assertEquals("0", viewer.intent.getStringExtra("start"));
        assertEquals("1", viewer.intent.getStringExtra("total"));
        assertEquals(saved.getAbsolutePath(), new Gson().fromJson(viewer.intent.getStringExtra("FrameCategory"), FileItem.class).filePath);
    }

    /** A shot taken while the screen was rebuilt behind the camera still opens in the editor. */
    @Test
    public void cameraShotOpensInTheEditorAfterTheScreenIsRebuilt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission, declaring the camera feature and registering an activity for
        // ACTION_IMAGE_CAPTURE give the capture Intent somewhere to resolve.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Shoot";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        ActivityController<MyWorksActivity> controller = Robolectric.buildActivity(MyWorksActivity.class).setup();
        controller.get().findViewById(R.id.btn_letsStart).performClick();
        // The start button opens a source dialog; choosing the camera starts a capture for request
        // code 191 that carries an EXTRA_OUTPUT URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(191, shot.requestCode);
        String target = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString();

        // recreate() destroys the activity and builds a new instance. The result, delivered with
        // no data Intent, can only reach the editor if the new instance still knows the output
        // target chosen before.
        MyWorksActivity rebuilt = controller.recreate().get();
        shadowOf(rebuilt).callOnActivityResult(191, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult editor = shadowOf(rebuilt).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor's image_uri must name the same file that the camera was told to write.
        assertTrue(target.endsWith(new File(editor.intent.getStringExtra("image_uri")).getName()));
    }
}
