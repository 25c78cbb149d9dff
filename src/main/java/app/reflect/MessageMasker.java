package app.reflect;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.infra.Infra;

import org.qualaro.bank.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class MessageMasker {
    /**
     * Whether or not "client only" masking is enabled. The setting is read from the configuration,
     * and the constructor may turn it off.
     */
    private boolean clientOnlyEnabled;
    /**
     * A pattern for "client only" masking (masking what's typed in the client because some
     * sensitive datapoint has been detected in the clear).
     */
    private Pattern clientOnlyPattern;
    /**
     * A pattern for "real time" masking (removing sensitive datapoints *while* a message is
     * being typed).
     */
    private Pattern realTimePattern;

    private final boolean realTimeEnabled;
    private final String clientOnlyMaskChar;

    private final String realTimeMaskChar;

    private final String realTimeTag;

    private final String clientOnlyTag;

    /**
     * Create a MessageMasker. During construction, masking patterns and settings are read from
     * the configuration.
     *
     * @param disableClientOnly whether to disable Client-only mask
     * @param realTimeTag the mask type set on messages masked in real time
     * @param clientOnlyTag the mask type set on messages masked on the client only
     */
    public MessageMasker(boolean disableClientOnly, String realTimeTag, String clientOnlyTag) {
        // Both modes come from config. disableClientOnly can only turn client-only masking off,
        // never on, and real-time masking has no override.
        clientOnlyEnabled = RuntimeConfig.getBooleanConfig(R.bool.enable_client_only_masking);
        realTimeEnabled = RuntimeConfig.getBooleanConfig(R.bool.enable_real_time_masking);
        if (disableClientOnly)
            clientOnlyEnabled = false;
        String clientRegexString = RuntimeConfig.getStringConfig(R.string.client_only_masking_regex);
        // An empty or invalid regex leaves the pattern null. The matching apply method then
        // returns null, which disables that mode.
        if (!TextUtils.isEmpty(clientRegexString)) {
            try {
                clientOnlyPattern = Pattern.compile(clientRegexString);
            } catch (PatternSyntaxException e) {
                String TAG = "MessageValidator";
                String msg = "Client only masking regex is invalid. aborting.";
                Logger.warn(TAG, msg, e);
                clientOnlyPattern = null;
            }
        }

        String realTimeRegexString = RuntimeConfig.getStringConfig(R.string.real_time_masking_regex);
        if (!TextUtils.isEmpty(realTimeRegexString)) {
            try {
                realTimePattern = Pattern.compile(realTimeRegexString);
            } catch (PatternSyntaxException e) {
                String TAG = "MessageValidator";
                String msg = "Real time masking regex is invalid. aborting.";
                Logger.warn(TAG, msg, e);
                realTimePattern = null;
            }
        }

        Context context = Infra.instance.getApplicationContext();
        clientOnlyMaskChar = context.getString(R.string.client_only_mask_character);
        realTimeMaskChar = context.getString(R.string.real_time_mask_character);
        this.realTimeTag = realTimeTag;
        this.clientOnlyTag = clientOnlyTag;
    }

    /**
     * Mask a message based on synchronous pattern matching.
     *
     * @param message The raw input message.
     * @param shouldMask Whether masking may be applied to this message at all.
     * @return A masked copy of the original message
     */
    public final MaskedMessage maskMessage(String message, boolean shouldMask) {
        MaskedMessage maskedMessage = null;
        // Real-time masking is tried first, and client-only masking runs only when real-time gives
        // no result. When neither mode is enabled, shouldMask is false, or nothing matches, an
        // unmasked copy with a null token is returned.
        if ((clientOnlyEnabled || realTimeEnabled) && shouldMask) {
            if ((maskedMessage = applyRealTimeMask(message)) == null) {
                maskedMessage = applyClientMask(message);
            }
            if (maskedMessage != null) {
                return maskedMessage;
            }
        }
        // No masking applied: leave the string as-is.
        return new MaskedMessage(message, message, false, null);
    }

    private MaskedMessage applyClientMask(String message) {
        MaskedMessage maskedMessage = null;
        if (!clientOnlyEnabled) return null;
        if (clientOnlyPattern == null || clientOnlyMaskChar == null) return null;

        Matcher matcher = clientOnlyPattern.matcher(message);
        if (matcher.find()) {
            // The mask length comes from the first match only, and the same string replaces every
            // match. Example: pattern \d+ with mask char * turns "12 and 34567" into "** and **".
            // A pattern that matches the empty string yields no mask text but still marks the
            // message masked.
            int startPos = matcher.start(), endPos = matcher.end();
            StringBuilder maskStr = new StringBuilder();
            for (; startPos < endPos; startPos++)
                maskStr.append(clientOnlyMaskChar);
            // replaceAll reads $ and \ in the replacement as group references and escapes, so mask
            // characters containing them do not come out literally.
            String maskedText = matcher.replaceAll(maskStr.toString());
            // Only the local copy is masked; the server still gets the original message.
            maskedMessage = new MaskedMessage(maskedText, message, true, clientOnlyTag);
        }
        return maskedMessage;
    }

    private MaskedMessage applyRealTimeMask(String message) {
        MaskedMessage maskedMessage = null;
        if (!realTimeEnabled) return null;
        if (realTimePattern == null || realTimeMaskChar == null) return null;

        Matcher matcher = realTimePattern.matcher(message);
        if (matcher.find()) {
            // Same length rule as applyClientMask: every match gets the first match's length.
            int startPos = matcher.start(), endPos = matcher.end();
            StringBuilder maskStr = new StringBuilder();
            for (; startPos < endPos; startPos++)
                maskStr.append(realTimeMaskChar);
            message = matcher.replaceAll(maskStr.toString());
            // Both the local copy and the message sent to the server are masked.
            maskedMessage = new MaskedMessage(message, message, true, realTimeTag);
        }
        return maskedMessage;
    }
}
