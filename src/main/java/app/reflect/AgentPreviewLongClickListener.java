/*
 * Passes a long click on a preview to its URL view holder's handleLongClick and returns that
 * method's result.
 */
package app.reflect;

import android.view.View;

public final class AgentPreviewLongClickListener implements View.OnLongClickListener {
    private AgentUrlViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.handleLongClick();
    }

    public AgentPreviewLongClickListener(AgentUrlViewHolder holder) {
        this.holder = holder;
    }
}
