/*
 * Checks the open dialogs returned for a conversation. It resets the view model when the
 * conversation's single open dialog is found, or when several dialogs are open.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.errors.ErrorCode;

import java.util.ArrayList;

// Open dialogs callback
public final class OpenDialogsCallback implements AsyncLoader.Callback2 {
    private ChatViewModel loader;
    private String conversationId;

    @Override
    public final void onResult(Object obj) {
        ChatViewModel loader2 = loader;
        String expectedId = conversationId;

        ArrayList arrayList = (ArrayList) obj;
        // An empty result is only logged at debug level. String.valueOf writes "null" into the
        // message when the ID is null.
        if (arrayList.size() == 0) {
            String format = "No open dialogs found for conversation ID: ".concat(String.valueOf(expectedId));

            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull(format, "");
            Logger.debug("MessagesAsListLoader", format, null);
            return;
        }
        // A single dialog resets the model only if its conversation ID equals the expected one.
        if (arrayList.size() == 1) {
            if (((ChatDialog) arrayList.get(0)).conversationId.equals(expectedId)) {
                loader2.reset();
            }
        } else {
            ErrorCode errorCode = ErrorCode.ERR_000000FA;
            // Example: three open dialogs put "(3)" in the message. This case is logged as an
            // error and always resets.
            String format = new StringBuilder("There are more than one open dialogs (").append(arrayList.size()).append(") of conversation! Conversation ID: ").append(expectedId).toString();
            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull(errorCode, "");
            Intrinsics.checkNotNull(format, "");
            Logger.error("MessagesAsListLoader", errorCode, format, null);
            loader2.reset();
        }
    }

    public OpenDialogsCallback(ChatViewModel viewModel, String conversationId) {
        loader = viewModel;
        this.conversationId = conversationId;
    }
}
