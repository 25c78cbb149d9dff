/*
 * Reads a content Uri's display name and copies a stream into a file, closing the cursor or both
 * streams whether the work succeeds or throws.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility to read the display name of an Uri and to copy a stream into a file.
 */
public final class UriFileUtils {

    // returns the display name of the uri which we provide
    static final String queryDisplayName(Context context, Uri uri) {
        // A null cursor or an empty result gives a null name. A cursor without a _display_name
        // column makes getColumnIndexOrThrow throw, and that error propagates after the cursor is
        // closed.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String displayName = null;
        if (cursor != null) {
            Closeable closeable = (Closeable) cursor;
            Throwable failure = null;

            try {
                Cursor it = (Cursor) closeable;
                if (!it.moveToFirst()) {
                    it = null;
                }

                if (it != null) {
                    int index = it.getColumnIndexOrThrow("_display_name");
                    String name = it.getString(index);
                    Intrinsics.checkNotNullExpressionValue(name, "");
                    displayName = name;
                }
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                CloseUtils.closeFinally(closeable, failure);
            }
        }

        return displayName;
    }

    // Copies the provided stream into the provided output file and closes both
    static final long copyToFile(InputStream input, File outputFile) throws IOException {
        Closeable inputCloseable = (Closeable) input;
        Throwable inputFailure = null;

        try {
            // Opening the output stream happens inside the outer try, so if the file cannot be
            // opened the input is still closed before the error propagates; an existing file is
            // overwritten.
            Closeable outputCloseable = (Closeable) (new FileOutputStream(outputFile));
            Throwable outputFailure = null;

            try {
                // Copies with an 8192 buffer size and returns the count from StreamUtils.copyTo;
                // the output is closed first, then the input.
                return StreamUtils.copyTo(input, (OutputStream) (FileOutputStream) outputCloseable, 8192);
            } catch (Throwable error) {
                outputFailure = error;
                throw error;
            } finally {
                CloseUtils.closeFinally(outputCloseable, outputFailure);
            }
        } catch (Throwable error) {
            inputFailure = error;
            throw error;
        } finally {
            CloseUtils.closeFinally(inputCloseable, inputFailure);
        }
    }

}
