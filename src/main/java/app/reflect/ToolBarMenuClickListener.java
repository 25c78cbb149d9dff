/*
 * Click handler that passes the held ToolBarListener to ConversationToolBar's static e method on
 * every click, ignoring the clicked view.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;

public final class ToolBarMenuClickListener implements View.OnClickListener {
    private ToolBarListener toolBarListener;

    @Override
    public final void onClick(View view) {
        ConversationToolBar.e(this.toolBarListener);
    }
    
    public ToolBarMenuClickListener(ToolBarListener listener) {
        this.toolBarListener = listener;
    }
}
