package app.reflect;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an unsigned amount as the app shows it, with thousands separators: "1,234.50", or
 * "1,235" in whole dollars (the gauge's low and high marks). Text that is no number is returned as
 * it is.
 */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String format(String amount, boolean wholeDollars) {
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            DecimalFormat format = new DecimalFormat(wholeDollars ? "#,##0" : "#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
