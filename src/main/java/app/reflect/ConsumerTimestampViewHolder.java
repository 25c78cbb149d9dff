package app.reflect;

import android.view.View;

public abstract class ConsumerTimestampViewHolder extends BaseTimestampViewHolder
{
    /**
     * Adds nothing to BaseTimestampViewHolder beyond its type.
     */
    public ConsumerTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
