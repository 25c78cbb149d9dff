/*
 * Click listener that calls d() on the attachment menu's e field for any click, and does nothing
 * while e is null.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuDismissListener implements View.OnClickListener {
    private AttachmentMenu fragment;

    public AttachmentMenuDismissListener(AttachmentMenu attachmentMenu) {
        this.fragment = attachmentMenu;
    }

    @Override
    public final void onClick(View view) {
        AttachmentMenu.e eVar = this.fragment.e;
        if (eVar != null) {
            eVar.d();
        }
    }
}
