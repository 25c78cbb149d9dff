package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.evdedex.infra.Infra;

import java.io.File;
import java.io.IOException;

/** Android helpers of the chat SDK's image handling. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A new image file in the folder, as a content Uri of the chat's file provider (a camera writes to it). */
    public static Uri createImageUri(Context context, File folder) throws IOException {
        File image = File.createTempFile("IMG_", ".jpg", folder);
        return FileProvider.getUriForFile(context, Infra.getFileProviderAuthorityPrefix() + context.getPackageName(), image);
    }

    /** The activity's action bar size attribute (index 0); the caller recycles it. */
    public static TypedArray obtainActionBarAttributes(Activity activity) {
        return activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
    }
}
