/*
 * Holds conversation state flags as public static fields shared by the whole process. Only
 * `inBackground` has a setter, which logs the new value at debug level before storing it.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationStateHandler {
    private static String logTag = "ConversationStateHandler";
    public static boolean isConversationVisible;
    public static boolean isConversationActive;
    public static boolean inBackground;

    public static void setBackgroundState(boolean z) {
        String str = logTag;
        String str2 = "Setting conversation background state to: ".concat(String.valueOf(z));
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Logger.debug(str, str2, null);
        inBackground = z;
    }
}
