package app.reflect;

import android.content.Intent;

/**
 * Quick access intents open LaunchActivity straight into a logon: their action names the
 * feature (quick balance, or the contextual mobile-banking logon).
 */
public final class QuickAccessIntentHelper {
    public static final String ACTION_PREFIX = "org.qualaro.bank.quickaccess.";
    public static final String ACTION_QUICK_BALANCE = ACTION_PREFIX + "QUICK_BALANCE";
    public static final String ACTION_CONTEXTUAL = ACTION_PREFIX + "CONTEXTUAL";

    private QuickAccessIntentHelper() {
    }

    /** The quick access action of the intent, or null when it is no quick access intent. */
    public static String getQuickAccessAction(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        return action != null && action.startsWith(ACTION_PREFIX) ? action : null;
    }

    public static boolean isQuickBalanceRequest(Intent intent) {
        return ACTION_QUICK_BALANCE.equals(getQuickAccessAction(intent));
    }

    public static boolean isContextualRequest(Intent intent) {
        return ACTION_CONTEXTUAL.equals(getQuickAccessAction(intent));
    }
}
