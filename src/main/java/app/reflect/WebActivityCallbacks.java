package app.reflect;

import android.webkit.PermissionRequest;

/**
 * What the signed-in web screen's chrome client (WebChromeHelper) hands to its activity: a page's
 * request for the camera, which the activity grants or denies once the camera permission is known.
 */
public interface WebActivityCallbacks {
    void onCameraPermissionRequest(PermissionRequest request);
}
