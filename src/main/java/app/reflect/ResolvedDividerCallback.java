/*
 * Receives the loader's answer on whether a resolve message already exists for a dialog, and acts
 * on it. If one exists, it reports success. For any channel other than cobrowse, it works out who
 * ended the dialog and computes the resolve time. It then asks
 * DialogController.createResolveMessage to store the divider, passing the result callback along. A
 * cobrowse dialog gets an error instead.
 */
package app.reflect;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.messaging.model.MessagingChatMessage;

public final class ResolvedDividerCallback implements AsyncLoader.Callback2 {
    private DialogController controller;
    private ChatDialog dialog;
    private CloseReason closeReason;
    private ResultCallback5 callback;
    private String dialogId;
    private String userName;
    private boolean sendFlag;

    @Override
    public final void onResult(Object t) {
        // The loader result must be a non-null Boolean; true means the divider is already stored,
        // so nothing new is added.
        boolean alreadyResolved = ((Boolean) t).booleanValue();
        ChatDialog dialog2 = this.dialog;
        CloseReason closeReason2 = this.closeReason;

        StringBuilder append = new StringBuilder().append("DIALOG ").append(dialog2.dialogId)
                .append(" resolved? ").append(alreadyResolved).append(" reason ").append(closeReason2);
        String msg = append.toString();
        String tag = "DialogUtils";
        Logger.debug(tag, msg, null);

        if (alreadyResolved) {
            StringBuilder append2 = new StringBuilder().append("resolved divider for dialog: ")
                    .append(dialog2.dialogId).append(" already exists!");
            String msg2 = append2.toString();
            Logger.debug(tag, msg2, null);
            ResultCallback5 callback = this.callback;
            if (callback != null) {
                callback.onSuccess((Object) null);
                return;
            }
            return;
        }

        if (dialog2.channelType != MultiDialog.ChannelType.COBROWSE) {
            String endedBy = null;
            DialogController dialogController = this.controller;
            String dialogId2 = this.dialogId;
            String userName2 = this.userName;
            boolean sendFlag2 = this.sendFlag;

            // For CONSUMER the ender is the consumer looked up by the constructor's dialogId. For
            // TIMEOUT or SYSTEM there is no ender. For any other reason it is the given userName.
            if (closeReason2 == CloseReason.CONSUMER) {
                UsersTable usersTable = dialogController.components.usersTable;
                endedBy = usersTable.getConsumerId(dialogId2);
            } else if (closeReason2 == CloseReason.TIMEOUT || closeReason2 == CloseReason.SYSTEM) {
                endedBy = null;
            } else {
                endedBy = userName2;
            }

            StringBuilder append3 = new StringBuilder().append("adding resolved divider for dialog: ")
                    .append(dialog2.dialogId);
            String msg3 = append3.toString();
            Logger.debug(tag, msg3, null);

            long endTimestamp = dialog2.endTimestamp;
            // LongHolder.value is an offset added to the end time and treated as 0 when unset. For
            // example, endTimestamp 1000 with an offset of 250 gives a resolve time of 1250.
            Number timestampOffset = LongHolder.value;

            if (timestampOffset == null) {
                timestampOffset = 0L;
            }

            long resolveTime = endTimestamp + timestampOffset.longValue();
            StringBuilder append4 = new StringBuilder().append("Dialog + ").append(dialog2.dialogId)
                    .append(" + was closed. Reason: ").append(closeReason2.name());
            String msg4 = append4.toString();
            Logger.debug(tag, msg4, null);

            // A main dialog auto-closed by TIMEOUT or SYSTEM gets an empty SYSTEM_RESOLVED message
            // with sequence -8; a main dialog closed for any other reason gets sequence -2. Any
            // other dialog type gets a SYSTEM_DIALOG_RESOLVED message reading "dialog closed",
            // also with sequence -2.
            if (dialog2.dialogType == DialogType.MAIN) {

                if (closeReason2 == CloseReason.TIMEOUT || closeReason2 == CloseReason.SYSTEM) {

                    StringBuilder append5 = new StringBuilder().append("Dialog + ").append(dialog2.dialogId).append(" was auto closed.");
                    String msg5 = append5.toString();
                    Logger.debug(tag, msg5, null);

                    dialogController.createResolveMessage(dialog2.dialogId, resolveTime, "", endedBy, sendFlag2,
                            MessagingChatMessage.MessageType.SYSTEM_RESOLVED, -8, this.callback);
                    return;
                }

                dialogController.createResolveMessage(dialog2.dialogId, resolveTime, "", endedBy, sendFlag2,
                        MessagingChatMessage.MessageType.SYSTEM_RESOLVED, -2, this.callback);
                return;
            }

            // This is not a main dialog
            dialogController.createResolveMessage(dialog2.dialogId, resolveTime, "dialog closed", endedBy, sendFlag2,
                    MessagingChatMessage.MessageType.SYSTEM_DIALOG_RESOLVED, -2, this.callback);
            return;
        }

        // Only a COBROWSE dialog reaches this point. The callback receives a RuntimeException,
        // which is also logged with the warning. Nothing happens when no callback was supplied.
        ResultCallback5 callback = this.callback;
        if (callback != null) {
            RuntimeException e = new RuntimeException("Probably empty cursor. Look at AmsMessages.isResolveMessageForDialogAdded(...) method");
            StringBuilder append6 = new StringBuilder().append("Probably empty cursor for dialog ")
                    .append(dialog2.dialogId).append(" channel ").append(dialog2.channelType);
            String msg6 = append6.toString();
            Logger.warn(tag, msg6, e);
            callback.onError(e);
        }
    }

    public ResolvedDividerCallback(
            DialogController controller, ChatDialog dialog, CloseReason closeReason,
            ResultCallback5 callback, String dialogId, String userName, boolean sendFlag) {

        this.controller = controller;
        this.dialog = dialog;
        this.closeReason = closeReason;
        this.callback = callback;
        this.dialogId = dialogId;
        this.userName = userName;
        this.sendFlag = sendFlag;
    }
}
