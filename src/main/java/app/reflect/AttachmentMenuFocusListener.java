/*
 * Focus listener on the attachment menu. When the view loses focus and the menu's field a is true,
 * it calls the menu's d(); gaining focus, or a false a, does nothing.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuFocusListener implements View.OnFocusChangeListener {
    private AttachmentMenu menu;

    public AttachmentMenuFocusListener(AttachmentMenu attachmentMenu) {
        this.menu = attachmentMenu;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AttachmentMenu attachmentMenu = this.menu;
        if (!z && attachmentMenu.a) {
            attachmentMenu.d();
        }
    }
}
