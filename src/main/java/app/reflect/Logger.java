/*
 * Static logging facade over android.util.Log in which each level has several alias names, and
 * each alias ends in exactly one Log call at that level. Messages given a FlowTags or an ErrorCode
 * are first prefixed by text(). The mask family returns a fixed placeholder instead of the value
 * while maskingEnabled is true. All members are static, so the instance fields carry no state.
 */
package app.reflect;

import android.util.Log;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;

/**
 * The messaging SDK's static logger: writes to logcat under the SDK's tags. Texts that may hold
 * customer data go through mask(), which hides them unless masking is turned off.
 */
public final class Logger {
    /**
     * Two names for the same single instance; it holds nothing, since every method is static.
     */
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;
    /** Whether mask() hides what it is given; turned off only for debugging. */
    public static volatile boolean maskingEnabled = true;
    private static final String MASKED = "[**MASKED**]";

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private Logger() {
    }

    /**
     * null is written as "null" even while masking is on, so a missing value stays visible; any
     * other value becomes MASKED, or its String.valueOf text when masking is off.
     */
    public static String mask(Object value) {
        if (value == null) {
            return "null";
        }
        return maskingEnabled ? MASKED : String.valueOf(value);
    }

    /**
     * describe, describeConsumer, toLogString, sanitize and formatValue all just call mask, so
     * each of them hides its value in the same way.
     */
    public static String describe(Object value) {
        return mask(value);
    }

    public static String describeConsumer(Object consumer) {
        return mask(consumer);
    }

    public static String toLogString(Object value) {
        return mask(value);
    }

    public static String sanitize(Object value) {
        return mask(value);
    }

    public static String formatValue(Object value) {
        return mask(value);
    }

    /**
     * Builds the prefixed line: a flow named A and a code named B with message m give "[A] B: m";
     * a null flow or null code drops its part, and with both null the message comes back
     * unchanged.
     */
    private static String text(FlowTags flow, ErrorCode code, String message) {
        StringBuilder builder = new StringBuilder();
        if (flow != null) {
            builder.append('[').append(flow.name()).append("] ");
        }
        if (code != null) {
            builder.append(code.name()).append(": ");
        }
        return builder.append(message).toString();
    }

    public static void v(String tag, String message, Throwable error) {
        Log.v(tag, message, error);
    }

    /**
     * trace and verbose are other names for v.
     */
    public static void trace(String tag, String message, Throwable error) {
        v(tag, message, error);
    }

    public static void verbose(String tag, String message, Throwable error) {
        v(tag, message, error);
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    /**
     * The FlowTags overloads at debug, info and warn levels take no Throwable and only prefix the
     * flow name.
     */
    public static void d(String tag, FlowTags flow, String message) {
        Log.d(tag, text(flow, null, message));
    }

    public static void debug(String tag, String message, Throwable error) {
        d(tag, message, error);
    }

    public static void debug(String tag, FlowTags flow, String message) {
        d(tag, flow, message);
    }

    public static void logDebug(String tag, String message, Throwable error) {
        d(tag, message, error);
    }

    public static void log(String tag, String message, Throwable error) {
        d(tag, message, error);
    }

    public static void log(String tag, FlowTags flow, String message) {
        d(tag, flow, message);
    }

    public static void i(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public static void i(String tag, FlowTags flow, String message) {
        Log.i(tag, text(flow, null, message));
    }

    public static void info(String tag, String message, Throwable error) {
        i(tag, message, error);
    }

    public static void info(String tag, FlowTags flow, String message) {
        i(tag, flow, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void w(String tag, FlowTags flow, String message) {
        Log.w(tag, text(flow, null, message));
    }

    public static void warn(String tag, String message, Throwable error) {
        w(tag, message, error);
    }

    public static void warn(String tag, FlowTags flow, String message) {
        w(tag, flow, message);
    }

    public static void warning(String tag, String message, Throwable error) {
        w(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * The ErrorCode overloads prefix only the code name; logFlow and logErrorWithCode are the only
     * methods that put a flow prefix on a message that also carries a Throwable.
     */
    public static void e(String tag, ErrorCode code, String message, Throwable error) {
        Log.e(tag, text(null, code, message), error);
    }

    public static void error(String tag, String message, Throwable error) {
        e(tag, message, error);
    }

    public static void error(String tag, ErrorCode code, String message, Throwable error) {
        e(tag, code, message, error);
    }

    public static void errorWithCode(String tag, ErrorCode code, String message, Throwable error) {
        e(tag, code, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        e(tag, message, error);
    }

    public static void logError(String tag, ErrorCode code, String message, Throwable error) {
        e(tag, code, message, error);
    }

    public static void logErrorCode(String tag, ErrorCode code, String message, Throwable error) {
        e(tag, code, message, error);
    }

    /**
     * Logs at error level even though it carries a flow and no code.
     */
    public static void logFlow(String tag, FlowTags flow, String message, Throwable error) {
        Log.e(tag, text(flow, null, message), error);
    }

    public static void logErrorWithCode(String tag, FlowTags flow, ErrorCode code, String message, Throwable error) {
        Log.e(tag, text(flow, code, message), error);
    }
}
