/*
 * Lets an activity pick an image, crop a chosen URI and get the image URI from a result intent.
 */
package app.reflect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface ImageSource {

    void startCrop(Activity activity, Uri uri);

    void startPicker(Activity activity);

    Uri resolveResult(Activity activity, Intent data);
}
