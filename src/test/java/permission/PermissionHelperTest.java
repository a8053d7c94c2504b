/*
 * Drives BaseAdActivity's PermissionHelper through TestScreen, a bare subclass that exposes the
 * helper and the list of required permissions. Each test passes the helper a callback that appends
 * its answers to a list, reads the request Robolectric recorded, and feeds a result back through
 * onRequestPermissionsResult. The answers, the toast and whether a new request was made are then
 * checked.
 */
package permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.pelvavex.photosuit.BaseAdActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Asking for a permission through the base screen's helper, which takes the answer itself. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void refusedPermissionIsAnsweredFalseAndTold() {
        TestScreen activity = Robolectric.buildActivity(TestScreen.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // With nothing granted, this check is expected to answer false at once, giving the first
        // of the two falses checked below; the refused request gives the second.
        activity.helper().checkPermissions(activity.required(), answers::add);
        activity.helper().requestPermissions(activity.required(), true, answers::add);
        // Robolectric records the request instead of showing a system dialog, so the test reads
        // its code and permissions and answers it by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The required list here holds READ_MEDIA_IMAGES alone.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.requestedPermissions);
        // Passing back the recorded request code lets the helper match the result to its own
        // request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(false, false), answers);
        // The refusal is also shown to the user as a toast with this text.
        assertEquals("Permission refused", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionIsAnsweredTrueThenNotAskedAgain() {
        TestScreen activity = Robolectric.buildActivity(TestScreen.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        activity.helper().requestPermissions(activity.required(), true, answers::add);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The grant goes into the shadow application so that later permission checks see it; the
        // result array alone would leave the permission denied for the second request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(true), answers);

        activity.helper().requestPermissions(activity.required(), true, answers::add);
        // The same recorded request object means the second call asked for nothing new, yet it
        // still answered true.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of(true, true), answers);
    }

    /**
     * Bare subclass whose package-private accessors let the tests reach BaseAdActivity's helper
     * and required list.
     */
    public static class TestScreen extends BaseAdActivity {
        PermissionHelper helper() {
            return permissionHelper;
        }

        ArrayList<String> required() {
            return requiredPermissions;
        }
    }
}
