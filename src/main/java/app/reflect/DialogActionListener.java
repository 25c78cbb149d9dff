/*
 * Dialog button listener that, on any click and whatever the button index, passes its stored
 * plugin, item id and item type to DocumentDisplayPlugin.downloadDocument.
 */
package app.reflect;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    private DocumentDisplayPlugin plugin;
    private String itemId;
    private String itemType;

    public DialogActionListener(final DocumentDisplayPlugin plugin, final String itemId, final String itemType) {
        this.plugin = plugin;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        DocumentDisplayPlugin.downloadDocument(this.plugin, this.itemId, this.itemType);
    }
}
