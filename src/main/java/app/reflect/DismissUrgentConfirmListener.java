/*
 * Positive-button handler for the dismiss-urgent dialog. It validates the action, then the active
 * dialog, and sends a normal TTR request only when both checks pass. Any failure reason is shown
 * as a toast, and the dialog is dismissed in every case.
 */
package app.reflect;

import android.content.Context;
import android.content.DialogInterface;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.messaging.ActionFailureReason;

public final class DismissUrgentConfirmListener implements DialogInterface.OnClickListener {
    private DialogLauncher launcher;
    private String targetId;
    private String eventId;
    private Context context;

    public DismissUrgentConfirmListener(DialogLauncher launcher, String targetId, String eventId, Context context) {
        this.launcher = launcher;
        this.targetId = targetId;
        this.eventId = eventId;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionController controller = launcher.controller;

        ActionFailureReason reason = controller.validateAction(targetId, eventId);

        if (reason == null) {
            // a closed dialog is validated as no dialog
            DialogData activeDialog = controller.dialogCache.activeDialog;
            reason = ActionController.validateDialog(
                    activeDialog != null && activeDialog.state == DialogState.CLOSE ? null : activeDialog);

            if (reason == null) {
                // The resolver on the controller turns the event id into the request target, and
                // the request goes to the controller's conversation list.
                new SendTtrRequest(controller.conversations, targetId, controller.targetResolver.resolve(eventId), TTRType.NORMAL).send();
            }
        }

        // Called even on success, where a null reason makes it a no-op.
        DialogLauncher.showActionFailure(context, reason);

        dialog.dismiss();
    }
}
