/*
 * Forwards a message-text long click to its agent bubble holder, which clears any selection and
 * then delegates to the handler's long-click listener.
 */
package app.reflect;

import android.view.View;

public final class AgentBubbleLongClickListener implements View.OnLongClickListener {
    private AgentBubbleViewHolder holder;

    public AgentBubbleLongClickListener(AgentBubbleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        return holder.handleLongClickWithReset();
    }
}
