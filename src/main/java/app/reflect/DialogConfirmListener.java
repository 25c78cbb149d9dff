/*
 * Confirm-button handler that closes a conversation once validation passes. With an active dialog
 * in OPEN state and multi-dialog support, it sends a ChatDialogRequest wired to an ActionCallback;
 * otherwise it runs a CloseConversationTask. A non-null validation reason skips both requests and
 * is handed to showActionFailure, and the dialog is dismissed on every path.
 */
package app.reflect;

import android.content.Context;
import android.content.DialogInterface;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.messaging.ActionFailureReason;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    private DialogLauncher launcher;
    private String dialogId;
    private Context context;

    public DialogConfirmListener(DialogLauncher dialogLauncher, String str, Context context) {
        this.launcher = dialogLauncher;
        this.dialogId = str;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogLauncher dialogLauncher = this.launcher;
        String str = this.dialogId;
        Context context = this.context;
        ActionController actionController = dialogLauncher.controller;
        // Only a null result lets a request go out. A non-null reason reaches showActionFailure
        // unchanged.
        ActionFailureReason validate = actionController.validate(str, str);
        if (validate == null) {
            ChatDialog activeDialog = actionController.dialogCache.activeDialog;
            // A dialog already in CLOSE counts as no active dialog, which leads to the
            // CloseConversationTask path.
            if (activeDialog != null && activeDialog.state == DialogState.CLOSE) {
                activeDialog = null;
            }
            // All three conditions must hold. Example: an OPEN dialog without multi-dialog support
            // still takes the CloseConversationTask path.
            if (activeDialog != null && activeDialog.state == DialogState.OPEN && DialogCache.MultiDialogSupport.isMultiDialogSupported()) {
                String str2 = activeDialog.dialogId;
                // Each path draws exactly one sequence number from the sequencer, keyed by the
                // dialog id.
                int nextSequence = actionController.sequencer.nextSequence(str);
                ChatDialogRequest chatDialogRequest = new ChatDialogRequest(actionController.dialogCache, str2, nextSequence);
                ActionCallback actionCallback = new ActionCallback(actionController, chatDialogRequest, str);
                // The callback is attached to the request, and to its closeRequest when there is
                // one, before execute, so replies to either reach the same ActionCallback.
                chatDialogRequest.callback = actionCallback;
                CloseDialogRequest closeDialogRequest = chatDialogRequest.closeRequest;
                if (closeDialogRequest != null) {
                    closeDialogRequest.callback = actionCallback;
                }
                chatDialogRequest.execute();
            } else {
                // The task is built from the controller's context, not the dialog's context.
                new CloseConversationTask(actionController.context, str, actionController.sequencer.nextSequence(str)).execute();
            }
            // validate is cleared on both paths, so showActionFailure reports only validation errors,
            // not request outcomes.
            validate = null;
        }
        DialogLauncher.showActionFailure(context, validate);
        // Dismissal comes after showActionFailure, whatever the outcome.
        dialogInterface.dismiss();
    }
}
