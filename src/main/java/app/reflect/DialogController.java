/*
 * Drives the resolve flow and agent lookups for dialogs by handing work to background loaders
 * posted on the EventBus. resolveDialog asks whether a resolve message already exists.
 * ResolvedDividerCallback acts on the answer and calls back into createResolveMessage to store the
 * divider. fetchAgentDetails starts one profile lookup per agent id, and UserUpdateCallback
 * handles each result. The shared ActionController supplies the message store and users table used
 * throughout.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

public final class DialogController {

    ActionController components;

    public DialogController(ActionController components) {
        this.components = components;
    }

    public final void resolveDialog(
            String dialogId, ChatDialog dialog, String userName,
            CloseReason closeReason, boolean sendFlag, ResultCallback5<Void,Exception> callback) {

        AmsMessages amsMessages = this.components.messages;

        AsyncLoader loader = null;
        // An empty dialog.dialogId ends the call here after a warning, and the callback is never
        // invoked. The check uses the dialog's own id; the separate dialogId argument is only
        // passed on to the divider callback.
        if (TextUtils.isEmpty(dialog.dialogId)) {

            String tag = "AmsMessages";
            String msg = "getResolveMessageForDialog - dialogId is empty";
            Logger.warn(tag, msg, null);
            return;
        } else {
            loader = new AsyncLoader<>(new AmsMessagesBooleanTask(amsMessages, dialog.dialogId));
        }

        loader.listener = new ResolvedDividerCallback(this, dialog, closeReason, callback, dialogId, userName, sendFlag);
        EventBus.post(new ScheduledTask(loader));
    }

    void createResolveMessage(
            String dialogId, long time, String text, String userName,
            boolean sendFlag,
            MessagingChatMessage.MessageType type, int sequence, ResultCallback5<Void,Exception> callback) {

        StringBuilder b = new StringBuilder();
        StringBuilder append = b.append("creating message resolve at time: ").append(time)
                .append(" timestamp: ").append(time);
        String msg = append.toString();
        String tag = "DialogUtils";
        Logger.debug(tag, msg, null);

        // The message id is the dialog id plus "-rm", so "d42" becomes "d42-rm", giving each
        // dialog's resolve message one fixed id.
        String id = dialogId + "-rm";
        MessagingChatMessage message = new MessagingChatMessage(
                userName, text, time, dialogId, id, type,
                MessagingChatMessage.MessageState.RECEIVED, EncryptionVersion.NONE);
        message.serverSequence = sequence;

        AmsMessages amsMessages = this.components.messages;
        AsyncLoader loader = new AsyncLoader<>(() -> amsMessages.addMessage(message, sendFlag));
        loader.listener = new ResolveCallback(callback);
        EventBus.post(new ScheduledTask(loader));
    }

    public final void fetchAgentDetails(String userName, String[] agentIdArray, UserProfile.UserType type, String dialogId, boolean forceUpdate) {

        // Each non-empty id gets its own loader and UserUpdateCallback, with active set to true
        // and no result callback. Empty or null ids are logged as ERR_00000075 and skipped, and
        // the loop goes on to the rest.
        for (String str: agentIdArray) {
            String agentId = str;

            if (!TextUtils.isEmpty(agentId)) {
                UsersTable usersTable = this.components.usersTable;
                AsyncLoader loader = new AsyncLoader<>(new UserProfileLoadTask(usersTable, agentId));
                loader.listener = new UserUpdateCallback(
                        this, type, agentId, dialogId, userName, true, null, forceUpdate);
                EventBus.post(new ScheduledTask(loader));

            } else {

                String tag = "DialogUtils";
                ErrorCode code = ErrorCode.ERR_00000075;
                String msg = "Missing agent ID!";
                Logger.error(tag, code, msg, null);
            }
        }
    }
}
