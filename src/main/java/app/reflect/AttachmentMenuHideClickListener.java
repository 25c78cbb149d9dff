/*
 * Click listener that calls a() on the attachment menu's e field for every click, whichever view
 * was clicked.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuHideClickListener implements View.OnClickListener {
    private AttachmentMenu menu;

    public AttachmentMenuHideClickListener(AttachmentMenu attachmentMenu) {
        this.menu = attachmentMenu;
    }

    @Override
    public final void onClick(View view) {
        this.menu.e.a();
    }
}
