/*
 * Watches for dialog-closed and conversation-closed broadcasts on the co-browse screen. When the
 * closed id matches the active dialog of the shared ActionController, it calls onBackPressed on
 * the CobrowseFragment to leave the screen.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdedex.api.response.types.DialogState;

public final class DialogClosedReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private CobrowseFragment listener;

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        CobrowseFragment listener = this.listener;
        String closedDialogId = null;
        // A null intent or a null action does nothing.
        if (!(intent == null || intent.getAction() == null)) {
            String action = intent.getAction();
            action.hashCode();

            // The two actions carry the id under different extra keys; any other action leaves
            // closedDialogId null.
            if (action.equals("BROADCAST_UPDATE_DIALOG_CLOSED")) {
                closedDialogId = intent.getStringExtra("DIALOG_ID");
            } else if (action.equals("BROADCAST_UPDATE_CONVERSATION_CLOSED")) {
                closedDialogId = intent.getStringExtra("CONVERSATION_ID");
            }

            ChatDialog currentDialog = null;
            ActionController conversation = FileSharingManager.getInstance().core;

            // The active dialog is checked only when the core exists and
            // ActionController.isReady() returns true; otherwise the broadcast is dropped.
            if (conversation != null && ActionController.isReady()) {
                currentDialog = conversation.dialogs.activeDialog;
                if (currentDialog != null) {
                    // A dialog already in state CLOSE is treated as no active dialog, so it never
                    // matches.
                    if (currentDialog.state == DialogState.CLOSE) {
                        currentDialog = null;
                    }
                }
                if (currentDialog != null && TextUtils.equals(currentDialog.dialogId, closedDialogId)) {
                    listener.onBackPressed();
                }
            }
        }
    }

    public DialogClosedReceiver(CobrowseFragment listener) {
        this.listener = listener;
    }
}
