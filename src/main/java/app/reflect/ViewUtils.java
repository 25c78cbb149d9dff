/*
 * Static helpers for screens: enabling or dimming views, hiding the keyboard, parsing and
 * formatting amounts, picking and scaling account balances, and reformatting timestamps. Parse and
 * keyboard failures are logged through the lazily looked-up shared logger instead of being thrown.
 * Callers then get a fallback such as -1 or null.
 */
package app.reflect;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ViewUtils {

    private static final String TAG = "org.qualaro.bank.ui.util.ViewUtils";

    public static void setViewsEnabled(final boolean val, final View... views) {
        // Null entries are skipped. Disabled views are also made unclickable and dimmed to 30%
        // opacity.
        for (final View v : views) {
            if (v != null) {
                v.setClickable(val);
                v.setEnabled(val);
                if (val) {
                    v.setAlpha(1.0f);
                } else {
                    v.setAlpha(0.3f);
                }
            }
        }
    }

    public static Double parseAmount(final String amount) {
        // Text that is not a number yields -1. Double.parseDouble throws NullPointerException on
        // null, which this catch does not handle.
        double account = -1;
        try {
            account = Double.parseDouble(amount);
        } catch (final NumberFormatException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        }

        return account;
    }

    public static void hideKeyboard(final Context mActivity, final View v) {
        if (null != v) {
            try {
                // Any exception here, including one from a null context, is logged rather than
                // thrown. A null view does nothing.
                final InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (final Exception ex) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(ViewUtils.TAG, "exception caught in dismissKeyBoard", ex);
            }
        }
    }

    public static String getDisplayBalance(QBAccount account) {
        // DDA shows the available balance and CRA the available credit. Any other or null id falls
        // back to the available balance, and a null account throws.
        if ("DDA".equals(account.getApplID())) {
            return account.getAvailBalance();
        } else if ("CRA".equals(account.getApplID())) {
            return account.getAvailCredit();
        }
        return account.getAvailBalance();
    }

    public static int calculateBalancePercent(QBAccount account, String availableBalance) {
        int percentage;

        float highBalance = Utils.parseFloat(account.getHighBalance());
        float lowBalance = Utils.parseFloat(account.getLowBalance());
        float dollarAmount = Utils.parseFloat(availableBalance);

        // Returns 0 for an inverted range, a negative low balance or an amount below low. For
        // example, low 100, high 500 and amount 300 give (200 / 400) * 100 = 50, and amounts above
        // high clamp to 100. With equal high and low, a higher amount gives 100 and an equal
        // amount gives 0, because NaN casts to 0.
        if (highBalance < lowBalance || lowBalance < 0 || dollarAmount < lowBalance) {
            return 0;
        }

        percentage = (int) (((dollarAmount - lowBalance) / (highBalance - lowBalance)) * 100);
        return percentage >= 100 ? 100 : percentage;
    }

    public static String formatSignedAmount(final String amount, final boolean includeSymbol) {
        // Any hyphen marks the amount negative, and all hyphens are stripped before formatting. A
        // dollar sign is prepended here in both cases, ahead of whatever CurrencyFormatter
        // returns.
        if (amount.contains("-")) {
            return "-$" + CurrencyFormatter.format(amount.replace("-", ""), includeSymbol);
        } else {
            return "$" + CurrencyFormatter.format(amount, includeSymbol);
        }
    }

    public static String formatTimestamp(String pTimestamp) {
        // Input must start with the yyyy-MM-dd'T'HH:mm:ss pattern; any trailing text after the
        // seconds is ignored by parse. The parser uses the device locale, while the output uses US
        // month names and 12-hour time with an AM/PM marker. A parse failure is logged and yields
        // null.
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("d MMM yyyy, h:mma", Locale.US);

        try {
            return dateFormatter.format(dateParser.parse(pTimestamp));
        } catch (ParseException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e.getMessage(), e);
            return null;
        }
    }

    public static String formatDisplayDate(String pTimestamp) {
        // Same input pattern as formatTimestamp, but parsed with the US locale. Only the day,
        // short month name and year are kept.
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("d MMM yyyy", Locale.US);

        try {
            return dateFormatter.format(dateParser.parse(pTimestamp));
        } catch (ParseException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e.getMessage(), e);
            return null;
        }
    }
}
