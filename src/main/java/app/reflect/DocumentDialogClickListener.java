/*
 * Dialog button listener created by NativeDocumentPlugin.postMessage. On any click, whatever the
 * button index, it hands the captured plugin, activity, Base64 data, file name and MIME type to
 * NativeDocumentPlugin.saveAndOpenDocument, which writes and opens the file.
 */
package app.reflect;

import android.app.Activity;
import android.content.DialogInterface;

public final class DocumentDialogClickListener implements DialogInterface.OnClickListener {
    private NativeDocumentPlugin plugin;
    private Activity activity;
    private String data;
    private String fileName;
    private String mimeType;

    public DocumentDialogClickListener(final NativeDocumentPlugin plugin, final Activity activity, final String data, final String fileName, final String mimeType) {
        this.plugin = plugin;
        this.activity = activity;
        this.data = data;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        NativeDocumentPlugin.saveAndOpenDocument(this.plugin, this.activity, this.data, this.fileName, this.mimeType);
    }
}
