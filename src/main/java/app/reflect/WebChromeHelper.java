package app.reflect;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

/**
 * Chrome client of the signed-in web screen: a page's file input opens the file chooser, and a
 * page's request for the camera goes to the activity; other device requests are denied.
 */
public final class WebChromeHelper extends WebChromeClient {
    private final FragmentManager host;
    private final FileChooserFragment chooser;
    private final WebActivityCallbacks callbacks;

    public WebChromeHelper(FragmentManager host, FileChooserFragment chooser, WebActivityCallbacks callbacks) {
        this.host = host;
        this.chooser = chooser;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (!chooser.isAdded()) {
            host.beginTransaction().add(chooser, FileChooserFragment.TAG).commitNow();
        }
        chooser.open(filePathCallback, params, () -> { });
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            callbacks.onCameraPermissionRequest(request);
        } else {
            request.deny();
        }
    }
}
