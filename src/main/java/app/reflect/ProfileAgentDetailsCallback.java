/*
 * Receives the dialog loaded for a user-profile request and finishes the agent-details flow. The
 * agent profile reaches onAgentDetails only when the loaded dialog is assigned to the requested
 * user and is OPEN. The log line and notifyTimeRange for the request's conversation run in every
 * case.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.api.response.types.DialogState;

public final class ProfileAgentDetailsCallback implements AsyncLoader.Callback2 {
    private UserProfileRequest request;
    private AgentProfile agentProfile;

    @Override
    public final void onResult(Object result) {
        UserProfileRequest request = this.request;
        AgentProfile agentProfile = this.agentProfile;
        ChatDialog dialog = (ChatDialog) result;
        // A dialog assigned to another agent, or one that is not OPEN, skips the agent-details
        // call.
        if (TextUtils.equals(dialog.assignedAgentId, request.userId) && dialog.state == DialogState.OPEN) {
            String tag = "GetUserProfile";
            String message = "onResult: Calling agent details callback";
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(message, "");
            Logger.info(tag, message, null);
            // The second argument is always true here, because the branch already requires an OPEN
            // state.
            request.context.onAgentDetails(agentProfile, dialog.state == DialogState.OPEN);
        }
        String tag = "GetUserProfile";
        String message = new StringBuilder("got user details (").append(Logger.mask(request.userId)).append(") related to conversation: ").append(request.conversationId).toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        // Runs whether or not the agent matched, so the conversation's message time range is
        // refreshed after each lookup.
        request.context.messages.notifyTimeRange(request.conversationId);
    }

    public ProfileAgentDetailsCallback(UserProfileRequest request, AgentProfile agentProfile) {
        this.request = request;
        this.agentProfile = agentProfile;
    }
}
