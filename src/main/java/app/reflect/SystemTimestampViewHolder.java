package app.reflect;

import android.view.View;

public abstract class SystemTimestampViewHolder extends TimestampViewHolder2 {
    /**
     * Adds nothing to TimestampViewHolder2 beyond its type.
     */
    public SystemTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
