/*
 * Builds spoken accessibility text for chat messages and keeps a throttled sample of the process
 * CPU time. `buildAccessibilityText` picks a rendering by message type. Agent forms and structured
 * content are parsed from the message's JSON text inside try/catch blocks, and a parse failure is
 * logged and turns into an empty result. `nextCounter` shares the static `counter` and
 * `lastCpuTime` fields across all callers, without synchronization.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.model.MessagingChatMessage;

import kotlin.Result;

import org.json.JSONObject;

public final class AccessibilityUtils {
    /**
     * Bumped on every `nextCounter` call; as an `int` it wraps to negative after
     * `Integer.MAX_VALUE` increments.
     */
    public static int counter;
    public static int lastCpuTime;

    /**
     * Samples CPU time only when the value before the increment is a multiple of 8214029, and
     * otherwise returns the cached sample. The first call (counter 0) always samples, because 0 %
     * n is 0. Calls 1 through 8214028 reuse that value. The long millisecond value is cast to
     * `int`, which truncates it.
     */
    public static int nextCounter() {
        int i = counter;
        counter = i + 1;
        if (i % 8214029 != 0) {
            return lastCpuTime;
        }
        int elapsedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        lastCpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }

    public static final String buildAccessibilityText(MessagingChatMessage messagingChatMessage, String str, Context context) {
        String obj;
        Object formResult;
        Object structuredResult;
        Intrinsics.checkNotNullParameter(messagingChatMessage, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(context, "");
        // A message with no type is read as plain text, like the default branch below.
        MessagingChatMessage.MessageType messageType = messagingChatMessage.k;
        if (messageType == null) {
            obj = messagingChatMessage.c;
        } else {
            if (messageType == MessagingChatMessage.MessageType.AGENT_FORM) {
                try {
                    Result.Companion companion = Result.Companion;
                    // Takes the form JSON's "title" and appends ". " and the caller's text. For
                    // example {"title":"Survey"} with "Open form" gives "Survey. Open form".
                    // Invalid JSON or a missing "title" throws and is caught below.
                    formResult = Result.constructor_impl(new JSONObject(messagingChatMessage.c).getString("title") + ". " + str);
                } catch (Throwable throwable) {
                    Result.Companion companion2 = Result.Companion;
                    Intrinsics.checkNotNullParameter(throwable, "");
                    formResult = Result.constructor_impl(new Result.Failure(throwable));
                }
                Throwable exceptionOrNull = Result.exceptionOrNull_impl(formResult);
                if (exceptionOrNull != null) {
                    Logger.error("AccessibilityUtils", ErrorCode.ERR_000000A2, "JSONException while unpacking Agent Form.", exceptionOrNull);
                }
                // A failed Result becomes null here, and the final return maps it to "".
                obj = (String) (Result.isFailure_impl(formResult) ? null : formResult);
            } else if (messageType == MessagingChatMessage.MessageType.AGENT_URL) {
                // URL messages are not parsed; the raw text is joined to the caller's text with ".
                // ".
                obj = messagingChatMessage.c + ". " + str;
            } else if (messageType == MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK) {
                obj = str;
            } else if (messageType != MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT) {
                obj = messagingChatMessage.c;
            } else {
                try {
                    Result.Companion companion3 = Result.Companion;
                    // Structured content is flattened into text by
                    // `ElementTextFormatter.describeElements`, which also needs the Context.
                    structuredResult = Result.constructor_impl(ElementTextFormatter.describeElements(new JSONObject(messagingChatMessage.c), context));
                } catch (Throwable throwable2) {
                    Result.Companion companion4 = Result.Companion;
                    Intrinsics.checkNotNullParameter(throwable2, "");
                    structuredResult = Result.constructor_impl(new Result.Failure(throwable2));
                }
                Throwable exceptionOrNull2 = Result.exceptionOrNull_impl(structuredResult);
                if (exceptionOrNull2 != null) {
                    Logger.error("AccessibilityUtils", ErrorCode.ERR_000000A2, "JSONException while unpacking Structure content.", exceptionOrNull2);
                }
                obj = (String) (Result.isFailure_impl(structuredResult) ? null : structuredResult);
            }
        }
        // Never returns null: a missing text or a failed parse yields the empty string.
        return obj != null ? obj : "";
    }
}
