/*
 * Closes a batch of dialogs once their conversation has loaded asynchronously, acting on every
 * dialog not already in the CLOSE state. For each one it copies closing data from another instance
 * stored under the same id, assigns the given agent id and stores it through the controller's
 * closed-dialog update. It then notifies the handler, starts a conversation fetch for the dialog
 * and reports it closed. After the loop, one agent profile request is made, even when no dialog
 * qualified. A null conversation goes to handleMissingConversation.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.messaging.commands.tasks.FetchConversationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ClosedDialogsBatchCallback implements AsyncLoader.Callback2 {
    private ConversationChangeHandler handler;
    private ArrayList dialogs;
    private HashMap dialogsById;
    private String conversationId;
    private LegacyDialogRecord params;
    private boolean forceUpdate;

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object object) {
        ConversationChangeHandler handler = this.handler;

        ArrayList dialogsToUpdate = this.dialogs;
        HashMap dialogsMap = this.dialogsById;
        String conversationId = this.conversationId;
        LegacyDialogRecord params = this.params;
        boolean forceUpdate = this.forceUpdate;
        Conversation conversation = (Conversation) object;

        if (conversation != null) {
            Iterator it = dialogsToUpdate.iterator();
            while (it.hasNext()) {
                ChatDialog dialog = (ChatDialog) it.next();
                // Dialogs already in CLOSE get no update, fetch or notification.
                if (dialog.state != DialogState.CLOSE) {
                    ChatDialog existingDialog = (ChatDialog) dialogsMap.get(dialog.dialogId);
                    // The reference check skips copying when the map holds this very instance, and
                    // an id missing from the map leaves the dialog's own values. Example: a
                    // separate map entry for the same id with endTimestamp 500 gives the list
                    // entry endTimestamp 500 and that entry's close reason.
                    if (existingDialog != null && existingDialog != dialog) {
                        dialog.endTimestamp = existingDialog.endTimestamp;
                        dialog.setCloseReason(existingDialog.closeReason);
                    }
                    dialog.assignedAgentId = conversationId;

                    // The returned dialog is used only for the log line. The handler and delegator
                    // calls below receive the list's dialog.
                    ChatDialog updatedDialog = handler.controller.dialogs.updateClosedDialog(params, dialog, forceUpdate).task.getResult();
                    String msg = "Updated closed dialog: " + updatedDialog.dialogId;
                    String TAG = "ExConversationChangeNotificationResponseHandler";
                    Intrinsics.checkNotNull(TAG, "");
                    Intrinsics.checkNotNull(msg, "");
                    Logger.debug(TAG, msg, null);

                    handler.onDialogUpdated(dialog, params.conversationState);
                    FetchConversationManager fetchManager = new FetchConversationManager(handler.controller);
                    fetchManager.b(dialog.conversationId);
                    handler.dialogStateDelegator.onDialogClosed(params.brandId, dialog, conversationId, dialog.closeReason, true, null);
                }
            }

            // This uses the record's assigned agent id, not the conversationId stamped on the
            // dialogs, and forceUpdate is passed through to the profile requester.
            String[] affectedIds = new String[]{params.getAssignedAgentId()};
            handler.profileRequester.requestUserProfiles(params.brandId, affectedIds, UserProfile.UserType.AGENT, params.conversationId, true, forceUpdate);
        } else {
            handler.handleMissingConversation();
        }
    }



    public ClosedDialogsBatchCallback(ConversationChangeHandler handler, ArrayList dialogs, HashMap dialogsById, String conversationId, LegacyDialogRecord params, boolean forceUpdate) {
        this.handler = handler;
        this.dialogs = dialogs;
        this.dialogsById = dialogsById;
        this.conversationId = conversationId;
        this.params = params;
        this.forceUpdate = forceUpdate;
    }
}
