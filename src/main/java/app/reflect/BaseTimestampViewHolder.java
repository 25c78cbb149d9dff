/*
 * Base for view holders that show a formatted update time. A_ formats lastUpdateMs, writes it into
 * timestampView if that view exists, and stores in lastTimestamp the same text or an empty string,
 * depending on the lp_enable_timestamps flag. getTimestampText computes that text again without
 * touching the view.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

import org.qualaro.bank.R;

public abstract class BaseTimestampViewHolder extends BaseViewHolder
{
    public String lastTimestamp;

    BaseTimestampViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * @return timestamp text to show on screen, or an empty string when timestamps are disabled.
     */
    protected final String getTimestampText()
    {
        String timestamp = formatTimestamp(lastUpdateMs);
        return RuntimeConfig.getBooleanConfig(R.bool.lp_enable_timestamps) ? timestamp : "";
    }

    @Override
    public void A_()
    {
        String timestamp = formatTimestamp(lastUpdateMs);
        // The view gets the text even when the flag is off; only lastTimestamp follows the flag.
        if (timestampView != null)
        {
            timestampView.setText(timestamp);
        }
        String formattedTimestamp = formatTimestamp(lastUpdateMs);
        lastTimestamp = RuntimeConfig.getBooleanConfig(R.bool.lp_enable_timestamps) ? formattedTimestamp : "";
    }
}
