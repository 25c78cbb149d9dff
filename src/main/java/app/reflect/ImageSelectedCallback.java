/*
 * Handles a picked image Uri. When both the Uri and the fragment's Activity are non-null, it posts
 * a UriToTempFileTask to the EventBus with a UriImageHandler that shows the image; otherwise the
 * result is dropped.
 */
package app.reflect;

import android.app.Activity;
import android.net.Uri;

import app.reflect.M;

public final class ImageSelectedCallback implements M {
    private ConversationFragment fragment;

    @Override public final void d(Object arg) {
        ConversationFragment fragment = this.fragment;

        Uri uri = (Uri) arg;
        Activity activity = fragment.p();

        if (uri != null && activity != null) {
            UriImageHandler handler = new UriImageHandler(fragment, activity);
            EventBus.post(new UriToTempFileTask(activity, uri, handler));
        }
    }

    public ImageSelectedCallback(ConversationFragment fragment) {
        this.fragment = fragment;
    }
}
