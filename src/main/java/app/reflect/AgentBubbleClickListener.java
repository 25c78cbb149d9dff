/*
 * Forwards a message-text click to its agent bubble holder, whose click action runs only when a
 * handler allows text selection.
 */
package app.reflect;

import android.view.View;

public final class AgentBubbleClickListener implements View.OnClickListener {
    private AgentBubbleViewHolder holder;

    public AgentBubbleClickListener(AgentBubbleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onClickAction();
    }
}
