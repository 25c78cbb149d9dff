/*
 * Click handler that passes the held ToolBarListener to ConversationToolBar's static d method on
 * every click, ignoring the clicked view.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;

public final class ToolBarBackClickListener implements View.OnClickListener {
    private ToolBarListener toolBarListener;

    @Override
    public final void onClick(View view) {
        ConversationToolBar.d(this.toolBarListener);
    }
    
    public ToolBarBackClickListener(ToolBarListener listener) {
        this.toolBarListener = listener;
    }
}
