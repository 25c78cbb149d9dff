package app.reflect;

import android.view.View;

public abstract class AgentTimestampViewHolder extends BaseTimestampViewHolder {
    /**
     * Adds nothing to BaseTimestampViewHolder beyond its type.
     */
    public AgentTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
