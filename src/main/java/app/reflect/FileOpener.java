package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a stored file in a viewer app: a content URI of the app's FileProvider
 * (package + FileProviderAuthority's suffix), typed by the file's extension.
 */
public final class FileOpener {
    private FileOpener() {
    }

    public static void open(File file, Context context) {
        String authority = context.getPackageName() + FileProviderAuthority.getFileProviderSuffix();
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "application/octet-stream");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startIntentSafely(context, intent);
    }
}
