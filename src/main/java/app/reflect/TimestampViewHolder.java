/*
 * Binds a date-label row for lastUpdateMs. bindContent runs updateBubbleStyle, which formats the
 * label, shows it, and sets it as the accessibility label on an item marked as a heading.
 * getRefreshDelay reports how long until one day past lastUpdateMs. shouldShowTimestamp shows the
 * row only when timestamps are enabled, the hide flag is off and the date is today or tomorrow.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.qualaro.bank.R;

public final class TimestampViewHolder extends AgentTimestampViewHolder {
    static {
        new ConstructorMarker((byte) 0);
    }

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    public TimestampViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
    }

    @Override
    public final void setAccessibilityLabel(String str) {
        this.itemView.setContentDescription(str);
        View view = this.itemView;
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNullParameter(view, "");
        // Marking the row as a heading lets accessibility services jump between date labels.
        view.setAccessibilityHeading(true);
    }

    @Override
    public final void updateBubbleStyle() {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNull(context, "");
        String str = DateLabelFormatter.formatDateLabel(context, lastUpdateMs);
        setMessageText(str);
        setAccessibilityLabel(str);
    }

    @Override
    public final void bindContent() {
        updateBubbleStyle();
    }

    @Override
    public final Long getRefreshDelay() {
        // For example, if lastUpdateMs was three hours ago the delay is 21 hours. Once more than a
        // day has passed since lastUpdateMs, the delay is negative.
        return Long.valueOf((ONE_DAY_MILLIS + lastUpdateMs) - System.currentTimeMillis());
    }

    @Override
    public final boolean shouldShowTimestamp() {
        boolean zBooleanValue = RuntimeConfig.getBooleanConfig(ReflectionBridge.FeatureFlags.HIDE_TIMESTAMPS);
        boolean z = DateUtils.isToday(lastUpdateMs) || DateUtils.isTomorrow(lastUpdateMs);
        // The resource flag, the hide-timestamps flag and the date check must all pass; any one of
        // them failing hides the timestamp.
        return RuntimeConfig.getBooleanConfig(R.bool.lp_enable_timestamps) && !zBooleanValue && z;
    }
}
