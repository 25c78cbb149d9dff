package app.reflect;

import android.view.View;

public abstract class AgentTimestampViewHolder extends TimestampViewHolder2 {
    /**
     * Adds nothing to TimestampViewHolder2 beyond its type.
     */
    public AgentTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
