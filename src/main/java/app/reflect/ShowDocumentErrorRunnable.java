/*
 * Runnable that shows DocumentDisplayPlugin's error dialog for the stored activity; the plugin is
 * only checked, and a null plugin throws before the dialog is shown.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class ShowDocumentErrorRunnable implements Runnable {
    private DocumentDisplayPlugin plugin;
    private Activity activity;

    @Override
    public final void run() {
        final DocumentDisplayPlugin plugin = this.plugin;
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(plugin, "");
        DocumentDisplayPlugin.showErrorDialog(activity);
    }

    public ShowDocumentErrorRunnable(final DocumentDisplayPlugin plugin, final Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }
}
