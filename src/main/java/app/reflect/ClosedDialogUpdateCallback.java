/*
 * Receives the dialog loaded asynchronously for a conversation change. When a dialog was found, it
 * stamps the constructor's dialog with conversationId as the assigned agent and logs the update.
 * It then passes the loaded dialog and the record's conversation state to the handler, reports
 * that dialog closed through the state delegator, and requests the AGENT profile for
 * conversationId under the record's brand id. The four fields are set once in the constructor and
 * only read in onResult. A null result calls handleMissingConversation instead.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.model.UserProfile;

/**
 * Handles the closed dialog read from the database: notifies about it and requests
 * the assigned agent's profile, or reports the missing result to the handler.
 */
public final class ClosedDialogUpdateCallback implements AsyncLoader.Callback2 {
    private ConversationChangeHandler handler;
    private ChatDialog dialog;
    private String conversationId;
    private LegacyDialogRecord params;

    @Override
    public void onResult(Object object) {
        ConversationChangeHandler handler = this.handler;
        ChatDialog dialog = this.dialog;
        String conversationId = this.conversationId;
        LegacyDialogRecord params = this.params;

        ChatDialog closedDialog = (ChatDialog) object;

        if (closedDialog != null) {
            // Only the constructor's dialog gets this id. The loaded dialog is what gets reported,
            // but the close reason passed to onDialogClosed below comes from the constructor's
            // dialog.
            dialog.assignedAgentId = conversationId;
            String TAG = "ExConversationChangeNotificationResponseHandler";
            String msg = "Updating closed dialog. " + closedDialog.dialogId;
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(msg, "");
            Logger.debug(TAG, msg, null);
            handler.onDialogUpdated(closedDialog, params.conversationState);
            handler.dialogStateDelegator.onDialogClosed(params.brandId, closedDialog, conversationId, dialog.closeReason, true, null);
            String[] changedLogicIds = new String[]{conversationId};
            DialogStateDelegator dialogStateDelegator = handler.dialogStateDelegator;
            String conversationId2 = params.brandId;
            UserProfile.UserType userType = UserProfile.UserType.AGENT;
            dialogStateDelegator.requestUserProfiles(conversationId2, changedLogicIds, userType, params.conversationId, false);

        } else {
            handler.handleMissingConversation();
        }
    }



    public ClosedDialogUpdateCallback(ConversationChangeHandler handler, ChatDialog dialog, String conversationId, LegacyDialogRecord params) {
        this.handler = handler;
        this.dialog = dialog;
        this.conversationId = conversationId;
        this.params = params;
    }
}
