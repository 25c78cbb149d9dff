package app.reflect;

import androidx.activity.result.ActivityResultCallback;

/** Receives the answer to LaunchActivity's notification permission request and logs it. */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    @Override
    public void onActivityResult(Boolean granted) {
        LoggerHolder.info("NotificationPermission", "POST_NOTIFICATIONS granted: " + granted);
    }
}
