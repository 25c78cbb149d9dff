/*
 * Copies the content behind a URI into a file under the cache directory's temp_images folder and
 * passes that file's URI to a callback. Content URIs take their name from the provider's display
 * name, other URIs from their path, and either name is cut down to its last segment. Any failure
 * is swallowed: the callback is not invoked, and a temp file already set up for the copy is
 * deleted.
 */
package app.reflect;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

public final class UriToTempFileTask implements Runnable {

    private Context context;
    private Uri uri;
    private Callback3 callback;

    public UriToTempFileTask(Context context, Uri uri, Callback3 callback) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        File fileFrom = null;
        try {
            Context context = this.context;
            Uri uri = this.uri;
            Callback3 callback3 = this.callback;
            String str = uri.getScheme();
            String file;
            // Only a scheme that passes both the hash test and the equality test for "content" is
            // resolved through queryDisplayName.
            if (str != null && str.hashCode() == 951530617 && str.equals("content")) {
                file = UriFileUtils.queryDisplayName(context, uri);
            } else {
                String path = uri.getPath();
                file = path != null ? new File(path).getName() : null;
            }
            // A URI with no usable name, such as one without a path, fails here before any
            // directory or file is touched.
            if (file == null) {
                throw new IllegalStateException("Can't get file name");
            }
            File cacheDir = context.getCacheDir();
            File file2 = new File(cacheDir, "temp_images");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // Only the last name segment is kept, so "dir/pic.png" becomes "pic.png". The
            // canonical parent check then rejects names that still resolve outside temp_images,
            // such as "..".
            File file3 = new File(file2, new File(file).getName());
            if (!Objects.equals(file3.getCanonicalFile().getParentFile(), file2.getCanonicalFile())) {
                throw new IllegalStateException("Invalid file name");
            }
            if (!file3.exists()) {
                file3.createNewFile();
            }
            // The file is recorded for cleanup only from here on, so failures before this point
            // have nothing to delete.
            fileFrom = file3;
            InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver is turned into an exception so that the cleanup path
            // runs.
            Objects.requireNonNull(inputStreamOpenInputStream);
            UriFileUtils.copyToFile(inputStreamOpenInputStream, file3);
            Uri uriFromFile = Uri.fromFile(file3);
            callback3.invoke(uriFromFile);
            return;
        } catch (Exception unused) {
        }
        // Copying failed: remove the temp file created for it
        if (fileFrom != null) {
            if (!fileFrom.exists()) {
                fileFrom = null;
            }
            File file4 = fileFrom;
            if (file4 != null) {
                file4.delete();
            }
        }
    }
}
