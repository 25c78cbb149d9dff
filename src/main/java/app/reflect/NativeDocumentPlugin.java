/*
 * Handles the NativeJSClient_displayDataAsDocument action from page script. postMessage logs the
 * call, requires non-empty Base64 data, file name and MIME type, and asks the user through an OK
 * dialog. The dialog's DocumentDialogClickListener then calls saveAndOpenDocument, which decodes
 * the data into a file in the storage directory and opens it. The logger and file storage are
 * looked up lazily from CommonsRegistry and cached in shared static holders.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.app.Activity;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.dorrifen.banking.android.commons.util.AlertDialogUtil;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.qualaro.bank.R;

public final class NativeDocumentPlugin implements NativeJsPlugin {
    private static final String TAG;
    /**
     * Weak so the plugin does not keep the Activity alive; get() returns null once it has been
     * collected, and then no dialog is shown.
     */
    private final WeakReference<Activity> activityRef;

    public static final class ConstructorMarker {

        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    public NativeDocumentPlugin(final WeakReference<Activity> activityRef) {
        Intrinsics.checkNotNullParameter(activityRef, "");
        this.activityRef = activityRef;
    }

    @Override
    public final List<String> getActionNames() {
        List list = Collections.singletonList("NativeJSClient_displayDataAsDocument");
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    @JavascriptInterface
    public final void postMessage(final String data, final String filename, final String mimeType) {
        final String tag = NativeDocumentPlugin.TAG;
        // Only the length of the data is logged, not its content; null data logs as -1.
        final String message = new StringBuilder("postMessage() invoked with arguments data length = ").append(data == null ? -1 : data.length())
                .append(", filename = ").append(filename).append(", mimeType = ").append(mimeType).toString();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(tag, message);
        // Any null or empty argument ends the call here after logging, with no dialog and no reply
        // to the page.
        if (data != null && data.length() != 0
                && filename != null && filename.length() != 0
                && mimeType != null && mimeType.length() != 0) {
            final Activity activity = this.activityRef.get();
            if (activity != null) {
                // Nothing is written until the user confirms; the listener captures the activity
                // and all three arguments for that later step.
                AlertDialogUtil.INSTANCE.showOkDialog(activity, R.string.viewing_doc_prompt,
                        new DocumentDialogClickListener(this, activity, data, filename, mimeType));
            }
        }
    }

    public static void saveAndOpenDocument(final NativeDocumentPlugin nativeDocumentPlugin, final Activity activity, final String data, final String fileName, final String mimeType) {
        try {
            Intrinsics.checkNotNullParameter(nativeDocumentPlugin, "");
            Intrinsics.checkNotNullParameter(activity, "");
            if (FileStorageHolder.storage == null) {
                FileStorageHolder.storage = CommonsRegistry.INSTANCE.lookup(FileStorage.class);
            }
            // If getDirectory returns null, mkdirs is skipped and new File(null, name) resolves
            // the bare name as a relative path.
            final File documentDirectory = FileStorageHolder.storage.getDirectory();
            if (documentDirectory != null) {
                documentDirectory.mkdirs();
            }
            // Only the last path segment is used so the file stays inside the document directory
            final File documentFile = new File(documentDirectory, new File(fileName).getName());
            // Any existing file with the same name is removed before the new bytes are written.
            if (documentFile.exists()) {
                documentFile.delete();
            }
            // Invalid input throws here, after any older file has already been deleted.
            final byte[] decode = Base64.decode(data, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            Intrinsics.checkNotNullParameter(documentFile, "");
            Intrinsics.checkNotNullParameter(decode, "");
            // Mirrors Kotlin's use: on failure, closeFinally closes the stream while keeping the
            // original throwable; on success, the stream is closed with null before the file is
            // opened.
            final Closeable closeable = new FileOutputStream(documentFile);
            try {
                ((FileOutputStream) closeable).write(decode);
                final Unit instance = Unit.INSTANCE;
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(closeable, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(closeable, null);
            // Runs only after every byte has been written and the stream closed.
            FileOpener.open(documentFile, activity);
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException or a Base64 IllegalArgumentException,
            // propagates unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type is never produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        new NativeDocumentPlugin.ConstructorMarker((byte) 0);
        TAG = "NativeJSClientDisplayDataAsDocumentPlugin";
    }
}
