/*
 * Submit handler for an urgent SendTtrRequest. It validates the dialog and brand ids, then
 * validates the active dialog. If both checks pass, it sends the request with TTRType.URGENT for
 * the dialog id. Any failure reason is passed to showActionFailure.
 */
package app.reflect;

import android.content.Context;
import android.content.DialogInterface;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.messaging.ActionFailureReason;

public final class DialogSubmitListener implements DialogInterface.OnClickListener {
    private DialogLauncher launcher;
    private String dialogId;
    private String brandId;
    private Context context;

    public DialogSubmitListener(DialogLauncher dialogLauncher, String str, String str2, Context context) {
        this.launcher = dialogLauncher;
        this.dialogId = str;
        this.brandId = str2;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogLauncher dialogLauncher = this.launcher;
        String str = this.dialogId;
        String str2 = this.brandId;
        Context context = this.context;
        ActionController actionController = dialogLauncher.controller;
        // The two checks run in order. The first non-null reason stops the flow, and that reason
        // is the one shown.
        ActionFailureReason validate = actionController.validate(str, str2);
        if (validate == null) {
            ChatDialog activeDialog = actionController.dialogCache.activeDialog;
            // A dialog in CLOSE is passed on as null, so validateDialog judges it as if there were
            // no active dialog.
            if (activeDialog != null && activeDialog.state == DialogState.CLOSE) {
                activeDialog = null;
            }
            validate = ActionController.validateDialog(activeDialog);
            if (validate == null) {
                // The sequence number is keyed by the brand id, while the request itself carries
                // the dialog id.
                int nextSequence = actionController.sequencer.nextSequence(str2);
                new SendTtrRequest(actionController.context, str, nextSequence, TTRType.URGENT).execute();
                // On success validate is null, and showActionFailure is still called with it. The dialog
                // is dismissed either way.
                validate = null;
            }
        }
        DialogLauncher.showActionFailure(context, validate);
        dialogInterface.dismiss();
    }
}
