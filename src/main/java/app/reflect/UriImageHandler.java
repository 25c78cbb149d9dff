/*
 * Resolves the Uri's image path and rotation on whatever thread invokes it, then passes the Uri
 * and rotation to fragment.showImage on the Activity's UI thread.
 */
package app.reflect;

import android.app.Activity;
import android.net.Uri;

import com.evdedex.infra.utils.ImageUtils;

import app.reflect.aYI;
import app.reflect.baI;

public final class UriImageHandler implements baI {

    private ConversationFragment fragment;
    private Activity activity;

    @Override public final Object invoke(Object arg) {
        ConversationFragment fragment = this.fragment;
        Activity activity = this.activity;
        Uri uri = (Uri) arg;

        String imagePath = ImageUtils.getImagePath(fragment.p(), uri);
        int imageRotation = ImageUtils.getImageRotation(imagePath, false);
        // The lambda captures uri and imageRotation; only the showImage call moves to the UI
        // thread, not the path and rotation lookups.
        activity.runOnUiThread(() -> fragment.showImage(uri, imageRotation));

        return aYI.c;
    }

    public UriImageHandler(ConversationFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
