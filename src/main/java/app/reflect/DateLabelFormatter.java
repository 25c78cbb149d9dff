/*
 * Turns a timestamp into a day label. It returns localized "today" or "yesterday" strings for
 * those days, and otherwise the date formatted with the `lp_date_format` pattern in SHORT style.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;

import org.qualaro.bank.R;

public final class DateLabelFormatter {
    public static final String formatDateLabel(Context context, long j) {
        String string;
        Intrinsics.checkNotNullParameter(context, "");
        if (DateUtils.isToday(j)) {
            string = context.getResources().getString(R.string.lp_today);
            Intrinsics.checkNotNullExpressionValue(string, "");
        } else if (app.reflect.DateUtils.isYesterday(j)) {
            string = context.getResources().getString(R.string.lp_yesterday);
            Intrinsics.checkNotNullExpressionValue(string, "");
        } else {
            String string2 = context.getResources().getString(R.string.lp_date_format);
            Intrinsics.checkNotNullExpressionValue(string2, "");
            string = app.reflect.DateUtils.formatDateStyle(string2, DateFormat.SHORT, j);
            Intrinsics.checkNotNullExpressionValue(string, "");
        }
        return string;
    }
}
