/*
 * Key listener that calls the attachment menu's d() for key code 4 and consumes that event. Other
 * keys return false, so the view's normal key handling continues.
 */
package app.reflect;

import android.view.KeyEvent;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuKeyListener implements View.OnKeyListener {
    private AttachmentMenu menu;

    public AttachmentMenuKeyListener(AttachmentMenu attachmentMenu) {
        this.menu = attachmentMenu;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        AttachmentMenu attachmentMenu = this.menu;
        // Android defines KEYCODE_BACK as 4. The key action is not checked, so press and release
        // both trigger d().
        if (i == 4) {
            attachmentMenu.d();
            return true;
        }
        return false;
    }
}
