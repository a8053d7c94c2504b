/*
 * Wraps the Activity Result permission request. The constructor registers one launcher,
 * requestPermissions stores the callback and launches the request, and onAnswer hands the result
 * to that stored callback. Only one request is tracked at a time, so a second request made before
 * the answer replaces the first one's callback and explainRefusal.
 */
package permission;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.smartmob.six.pack.photo.editor.real.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Checks and asks for runtime permissions. It registers for the permission answer itself, so it
 * must be made before the activity starts (in onCreate).
 */
public class PermissionHelper {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * The callback waiting for the launcher's answer; it is cleared as soon as it is answered.
     */
    private BooleanCallback pending;
    private boolean explainRefusal;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);
    }

    /** Answers at once whether every permission is granted, without asking. */
    public void checkPermissions(ArrayList<String> permissions, BooleanCallback callback) {
        callback.onResult(allGranted(permissions));
    }

    /**
     * Answers true at once when every permission is granted; otherwise asks the user and answers
     * with the result. With explainRefusal, a refusal is told to the user.
     */
    public void requestPermissions(ArrayList<String> permissions, boolean explainRefusal, BooleanCallback callback) {
        if (allGranted(permissions)) {
            callback.onResult(true);
            return;
        }
        this.pending = callback;
        this.explainRefusal = explainRefusal;
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void onAnswer(Map<String, Boolean> answer) {
        // An empty answer, as when the request is interrupted, counts as refused, and so does any
        // single refusal.
        boolean granted = !answer.isEmpty() && !answer.containsValue(false);
        BooleanCallback callback = pending;
        // Cleared before calling back, so a callback that requests again can set a fresh pending.
        pending = null;
        if (!granted && explainRefusal) {
            Toast.makeText(activity, R.string.permission_refused, Toast.LENGTH_SHORT).show();
        }
        if (callback != null) callback.onResult(granted);
    }

    /**
     * An empty list returns true, so requestPermissions then answers at once without asking.
     */
    private boolean allGranted(ArrayList<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
