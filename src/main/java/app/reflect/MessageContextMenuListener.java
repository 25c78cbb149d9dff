/*
 * Builds the long-press menu for the full-image fragment from the copy menu resource and keeps the
 * created menu on that fragment.
 */
package app.reflect;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;

import org.qualaro.bank.R;

public final class MessageContextMenuListener implements View.OnCreateContextMenuListener {
    private FullImageFragment presenter;

    @Override public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        FullImageFragment presenter = this.presenter;
        presenter.p().getMenuInflater().inflate(R.menu.lpmessaging_ui_item_copy_menu, menu);

        // With a non-empty image uri, share and save become visible and send their clicks to the
        // fragment, and copy is hidden; with a null or empty uri the menu stays as inflated.
        if (!TextUtils.isEmpty(presenter.imageUriString)) {
            menu.findItem(R.id.context_menu_share).setVisible(true);
            menu.findItem(R.id.context_menu_share).setOnMenuItemClickListener(presenter);
            menu.findItem(R.id.context_menu_save).setVisible(true);
            menu.findItem(R.id.context_menu_save).setOnMenuItemClickListener(presenter);
            menu.findItem(R.id.context_menu_copy).setVisible(false);
        }
        // Stored after configuration, whichever branch ran.
        presenter.menu = menu;
    }

    public MessageContextMenuListener(FullImageFragment presenter) {
        this.presenter = presenter;
    }
}
