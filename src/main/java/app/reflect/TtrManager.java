/*
 * Keeps per-key TTR and off-hours state, loading five values from preferences at construction and
 * writing changes back. calculateEffectiveTtr turns either the manual value or the TTR value plus
 * a base time into an absolute target time. handleOffHours records entry to and exit from off
 * hours and broadcasts each transition. getTtrDelay paces how often a TTR may be shown, and
 * ShowTtrTask turns a target into remaining days, hours and minutes and broadcasts them. Stored
 * values use -1 to mean unset.
 */
package app.reflect;

import org.qualaro.bank.R;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;

public final class TtrManager {

    private static final String TTR_TAG = "TTRManager";

    /**
     * Preference key for every value loaded here and for reset and clear; the constructor fills it
     * from its accountId argument.
     */
    private String conversationId;
    /**
     * End time of the current off-hours period; values of zero or below mean not in off hours.
     */
    private long tillWhenOffHours;
    /**
     * Base time for the TTR when it lies in the future; -1 when unset.
     */
    public long delayTillWhen;
    /**
     * Added to the base time in calculateEffectiveTtr; -1 means no TTR is known.
     */
    long ttrValue;
    public long effectiveTtr;

    /**
     * When not -1, it overrides the computed TTR entirely.
     */
    long manualTtr;

    /**
     * Delay before the first TTR of the session, in ms, taken from a config value in seconds.
     */
    private int firstTtrDelayMs;
    /**
     * Minimum gap between later TTRs, also converted from seconds.
     */
    private int ttrFrequencyMs;
    /**
     * Earliest time the next TTR may be shown; moved only by getTtrDelay.
     */
    private long nextTtrTime;
    private boolean firstMessageSent = false;

    /**
     * Offset applied to the manual TTR and to a future delay in calculateEffectiveTtr; it stays 0
     * until a caller sets it.
     */
    public long clockDiff;

    public ShowTtrTask ttrTask;

    public TtrManager(String accountId) {
        conversationId = accountId;

        // Each read passes -1 as the fallback, so a missing key reads as unset.
        PreferencesHelper.getInstance();
        tillWhenOffHours = PreferencesHelper.getLong("TILL_WHEN_OFF_HOURS", accountId, -1);
        PreferencesHelper.getInstance();
        ttrValue = PreferencesHelper.getLong("TTR_VALUE", accountId, -1);
        PreferencesHelper.getInstance();
        delayTillWhen = PreferencesHelper.getLong("DELAY_TILL_WHEN", accountId, -1);
        PreferencesHelper.getInstance();
        effectiveTtr = PreferencesHelper.getLong("EFFECTIVE_TTR", accountId, -1);
        PreferencesHelper.getInstance();
        manualTtr = PreferencesHelper.getLong("MANUAL_TTR", accountId, -1);

        Logger logger = Logger.instance;
        String message = "TTRManager: loaded data from preferences. ttrValue=" + ttrValue
                + ", tillWhenOffHours=" + tillWhenOffHours
                + ", delayTillWhen=" + delayTillWhen
                + ", effectiveTTR=" + effectiveTtr
                + ", manualTTR=" + manualTtr;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TTR_TAG, message, null);

        // Multiplying by 1000 gives milliseconds, the unit getTtrDelay compares against
        // System.currentTimeMillis().
        firstTtrDelayMs = 1000 * RuntimeConfig.getIntConfig(R.integer.firstTtrDelaySec);
        ttrFrequencyMs = 1000 * RuntimeConfig.getIntConfig(R.integer.ttrFrequencySec);

        Logger logger1 = Logger.instance;
        String message1 = "TTRManager: TTR frequency is: " + ttrFrequencyMs;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter(message1, "");
        Logger.debug(TTR_TAG, message1, null);
    }

    /**
     * Calculates the total TTR:
     * TTR value + delay.
     *
     * @return Duration in ms
     */
    public final long calculateEffectiveTtr() {
        Logger logger = Logger.instance;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter("calculateEffectiveTTR: TTR updated, set to show TTR", "");
        Logger.debug(TTR_TAG, "calculateEffectiveTTR: TTR updated, set to show TTR", null);

        long currentTime = System.currentTimeMillis();
        Logger logger1 = Logger.instance;
        String message = "calculateEffectiveTTR: currentTime: " + currentTime + ", clockDiff: " + clockDiff;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TTR_TAG, message, null);

        // A manually set TTR takes precedence
        if (manualTtr != -1) {
            // Example: manualTtr 1,000,000 and clockDiff 500 return 1,000,500, whatever ttrValue
            // or the delay hold.
            long mEffectiveTtraw = manualTtr + clockDiff;

            Logger logger2 = Logger.instance;
            String message1 = "calculateEffectiveTTR: "
                    + "manualETTR is on (" + manualTtr + ")"
                    + ", return it + clockDiff: " + mEffectiveTtraw;
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter(message1, "");
            Logger.debug(TTR_TAG, message1, null);

            return mEffectiveTtraw;
        }

        // No TTR value is known yet
        if (ttrValue == -1) {
            Logger logger3 = Logger.instance;
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter("calculateEffectiveTTR: ttrValue is -1", "");
            Logger.debug(TTR_TAG, "calculateEffectiveTTR: ttrValue is -1", null);

            return -1;
        }

        // A delay in the future moves the base time
        if (delayTillWhen > 0 && delayTillWhen > currentTime) {
            // Only a future delay moves the base, and only then is clockDiff added; otherwise the
            // base is the raw current time.
            currentTime = delayTillWhen + clockDiff;
        }

        Logger logger4 = Logger.instance;
        String message2 = "calculateEffectiveTTR: ttrValue: " + ttrValue
                + ", delay: " + currentTime
                + ". Total effectiveTTR: " + (ttrValue + currentTime);
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter(message2, "");
        Logger.debug(TTR_TAG, message2, null);
        // Example: ttrValue 300000 with no future delay at now = 1,000,000 returns 1,300,000; with
        // delayTillWhen = 2,000,000 and clockDiff 0 it returns 2,300,000.
        return ttrValue + currentTime;
    }

    /**
     * Clears only the effective TTR, in memory and in preferences; the other four stored values
     * stay.
     */
    public final void resetEffectiveTtr() {
        Logger logger = Logger.instance;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter("resetEffectiveTTR: reset the effective TTR", "");
        Logger.debug(TTR_TAG, "resetEffectiveTTR: reset the effective TTR", null);

        effectiveTtr = -1;
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("EFFECTIVE_TTR", conversationId, -1);
    }

    /**
     * When auto messages are enabled, the TTR and OffHours views should not be displayed to the user.
     *
     * @param accountId Id of the account to check.
     * @return True if auto messages are enabled on the account.
     */
    public static boolean isAutoMessagesEnabled(String accountId) {
        // Reads the account's setting through the FileSharingManager singleton; the log line is
        // written only when the setting is on.
        boolean isAutoMessages = FileSharingManager.getInstance().core.siteSettings.isAutoMessagesEnabled(accountId);
        if (isAutoMessages) {
            Logger logger = Logger.instance;
            String message = "updateTTR: AutoMessages is enabled on this account (" + accountId + "). Disabling TTR and OfflineHours banner";
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter(message, "");
            Logger.debug(TTR_TAG, message, null);
        }

        return isAutoMessages;
    }

    /**
     * In certain dialog states, the TTR and OffHours views should not be displayed to the user.
     *
     * @return True if the current dialog is a post survey dialog.
     */
    public static boolean isPostSurveyDialog() {
        // A missing active dialog counts as not a post survey dialog.
        if ((FileSharingManager.getInstance().core.dialogCache.getActiveDialog() != null) &&
                (FileSharingManager.getInstance().core.dialogCache.getActiveDialog().dialogType == DialogType.POST_SURVEY)) {
            Logger logger = Logger.instance;
            String message = "This is a post survey dialog. Disabling TTR and OfflineHours banner";
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter(message, "");
            Logger.debug(TTR_TAG, message, null);

            return true;
        }
        return false;
    }

    /**
     * Returns true for every call made while in off hours, even when the end time did not change,
     * since the computed change flag only travels in the broadcast; returns false otherwise.
     */
    public final boolean handleOffHours(String accountId, long delayTillWhen) {
        long currentTime = System.currentTimeMillis();
        boolean isChanged;
        // Off hours hold while delayTillWhen is positive and not yet past; a value equal to now
        // still counts.
        if (delayTillWhen > 0 && delayTillWhen >= currentTime) {
            Logger logger = Logger.instance;
            String message = "handleOffHours: in off hours, delayTillWhen = " + delayTillWhen
                    + ", mTillWhenOffHours = " + tillWhenOffHours;
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter(message, "");
            Logger.debug(TTR_TAG, message, null);

            // Compared before the field is overwritten, so a repeated call with the same end time
            // broadcasts a change flag of false.
            isChanged = tillWhenOffHours != delayTillWhen;
            long previousTillWhenOffHours = tillWhenOffHours;
            tillWhenOffHours = delayTillWhen;
            PreferencesHelper.getInstance();
            PreferencesHelper.putLong("TILL_WHEN_OFF_HOURS", accountId, tillWhenOffHours);

            broadcastOffHoursUpdate(accountId, tillWhenOffHours, isChanged);

            // Only entry from a state outside off hours posts the offline-hours callback on the
            // main thread; later updates within off hours only broadcast.
            if (previousTillWhenOffHours <= 0) {
                ChatCallback callback = FileSharingManager.getInstance().core.chatCallback;
                Infra.instance.postOnMainThread(new OfflineHoursBroadcast(callback, true));
            }

            isChanged = true;
        }
        else {
            // Exit is handled once: after the field is reset to -1, later calls outside off hours
            // do nothing and return false.
            if (tillWhenOffHours > 0) {
                Logger logger = Logger.instance;
                String message = "handleOffHours: not in off hours, delayTillWhen = " + delayTillWhen;
                Intrinsics.checkNotNullParameter(TTR_TAG, "");
                Intrinsics.checkNotNullParameter(message, "");
                Logger.debug(TTR_TAG, message, null);
                tillWhenOffHours = -1;
                PreferencesHelper.getInstance();
                PreferencesHelper.putLong("TILL_WHEN_OFF_HOURS", accountId, tillWhenOffHours);

                notifyOffHoursEnded(accountId);
            }
            isChanged = false;
        }

        return isChanged;
    }

    private static void notifyOffHoursEnded(String accountId) {
        // Sends -1 as the end time with a change flag of false, then tells the chat callback on
        // the main thread that off hours ended.
        broadcastOffHoursUpdate(accountId, -1, false);

        ChatCallback callback = FileSharingManager.getInstance().core.chatCallback;
        Infra.instance.postOnMainThread(new OfflineHoursBroadcast(callback, false));
    }

    /**
     * Broadcast update of the time till when the conversation is in off-hours mode.
     *
     * @param conversationId    target conversation ID
     * @param delayTillWhen  the time till when the conversation is in off-hours mode
     */
    private static void broadcastOffHoursUpdate(String conversationId, long delayTillWhen, boolean isChanged) {
        // Receivers read the target ID, end time and change flag from these three extras.
        Bundle parameters = new Bundle();
        parameters.putString("CONVERSATION_TARGET_ID", conversationId);
        parameters.putLong("DELAY_TILL_WHEN", delayTillWhen);
        parameters.putBoolean("DELAY_TILL_WHEN_CHANGED", isChanged);

        LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS", parameters);
    }

    /**
     * Calculates required delay for the next TTR.
     */
    public final long getTtrDelay() {
        long ttrDelay;

        // The first call of the session returns the configured first delay and sets nextTtrTime
        // after it; for example, with a 10 s first delay and a 60 s frequency, a call at t = 0
        // returns 10000.
        if (!firstMessageSent) {
            Logger logger = Logger.instance;
            String message = "TTR First message in the session";
            Intrinsics.checkNotNullParameter(TTR_TAG, "");
            Intrinsics.checkNotNullParameter(message, "");
            Logger.debug(TTR_TAG, message, null);

            firstMessageSent = true;
            nextTtrTime = System.currentTimeMillis() + firstTtrDelayMs;
            ttrDelay = firstTtrDelayMs;
        } else {
            long now = System.currentTimeMillis();
            long elapsed = now - nextTtrTime;

            // With those numbers, t = 30 s gives elapsed 20 s, under the frequency, so -1 is
            // returned. t = 75 s gives elapsed 65 s, so 0 is returned and nextTtrTime moves to 75
            // s.
            if (elapsed > 0) {
                if (elapsed < ttrFrequencyMs) {
                    // This early return skips the delay log below.
                    return -1;
                }

                nextTtrTime = now;
                ttrDelay = 0;
            } else {
                // At or before nextTtrTime, as at t = 5 s within the first delay, no TTR is due
                // yet.
                ttrDelay = -1;
            }
        }

        Logger logger = Logger.instance;
        String message = "TTR delay " + ttrDelay;
        Intrinsics.checkNotNullParameter(TTR_TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TTR_TAG, message, null);

        return ttrDelay;
    }

    /**
     * Resets all five stored values to -1 under this object's key; the in-memory fields and the
     * session pacing keep their values.
     */
    public final void clearPreferences() {
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("TILL_WHEN_OFF_HOURS", conversationId, -1);
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("TTR_VALUE", conversationId, -1);
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("DELAY_TILL_WHEN", conversationId, -1);
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("EFFECTIVE_TTR", conversationId, -1);
        PreferencesHelper.getInstance();
        PreferencesHelper.putLong("MANUAL_TTR", conversationId, -1);
    }

    /**
     * Runnable that reports to the UI, through a local broadcast, how much of offset is left since
     * startTime.
     */
    public final class ShowTtrTask implements Runnable {
        private final long offset;
        private final long startTime;
        private final String conversationId;

        public ShowTtrTask(long offset, long startTime, String conversationId) {
            this.offset = offset;
            this.startTime = startTime;
            this.conversationId = conversationId;
        }

        @Override
        public final void run() {
            long currentTime = System.currentTimeMillis();
            // Remaining time: for example, offset 600000 with startTime two minutes before now
            // gives 480000 ms.
            long duration = offset + (startTime - currentTime);
            TtrTime ttrTime = null;
            // Under one minute nothing is broadcast; only a log line is written.
            if (duration < 60000) {
                Logger logger = Logger.instance;
                String message = "Don't show TTR time is less than a minute";
                Intrinsics.checkNotNullParameter(TTR_TAG, "");
                Intrinsics.checkNotNullParameter(message, "");
                Logger.debug(TTR_TAG, message, null);
            } else {
                // The 480000 ms example becomes 0 days, 0 hours and 9 minutes, because TtrTime
                // adds a minute before splitting.
                ttrTime = new TtrTime(duration);

                Logger logger = Logger.instance;
                String message = "TTR Days " + ttrTime.diffDays;
                Intrinsics.checkNotNullParameter(TTR_TAG, "");
                Intrinsics.checkNotNullParameter(message, "");
                Logger.debug(TTR_TAG, message, null);
                Logger logger1 = Logger.instance;
                String message1 = "TTR Hours " + ttrTime.diffHours;
                Intrinsics.checkNotNullParameter(TTR_TAG, "");
                Intrinsics.checkNotNullParameter(message1, "");
                Logger.debug(TTR_TAG, message1, null);
                Logger logger2 = Logger.instance;
                String message2 = "TTR Minutes " + ttrTime.diffMinutes;
                Intrinsics.checkNotNullParameter(TTR_TAG, "");
                Intrinsics.checkNotNullParameter(message2, "");
                Logger.debug(TTR_TAG, message2, null);

                // Display the TTR time left on UI
                Bundle parameters = new Bundle();
                // TtrTime is Parcelable, which lets it travel in the broadcast extras.
                parameters.putParcelable("CONVERSATION_TTR_TIME", ttrTime);
                parameters.putString("CONVERSATION_TARGET_ID", conversationId);

                LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_UPDATE_CONVERSATION_TTR", parameters);
            }
        }
    }

}
