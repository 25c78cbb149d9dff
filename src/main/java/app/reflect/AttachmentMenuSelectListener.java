/*
 * Click listener that calls c() on the attachment menu's e field, and skips the call while e is
 * null.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuSelectListener implements View.OnClickListener {
    private AttachmentMenu menu;

    public AttachmentMenuSelectListener(AttachmentMenu attachmentMenu) {
        this.menu = attachmentMenu;
    }

    @Override
    public final void onClick(View view) {
        AttachmentMenu.e eVar = this.menu.e;
        if (eVar != null) {
            eVar.c();
        }
    }
}
