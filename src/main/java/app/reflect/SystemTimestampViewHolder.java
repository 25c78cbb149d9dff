package app.reflect;

import android.view.View;

public abstract class SystemTimestampViewHolder extends BaseTimestampViewHolder {
    /**
     * Adds nothing to BaseTimestampViewHolder beyond its type.
     */
    public SystemTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
