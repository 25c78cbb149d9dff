package app.reflect;

import android.view.View;

public abstract class ConsumerTimestampViewHolder extends TimestampViewHolder2
{
    /**
     * Adds nothing to TimestampViewHolder2 beyond its type.
     */
    public ConsumerTimestampViewHolder(View itemView) {
        super(itemView);
    }
}
