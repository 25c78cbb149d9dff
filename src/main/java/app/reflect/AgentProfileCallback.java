/*
 * Handles the dialog returned by an asynchronous agent details load. If the dialog is assigned to
 * the agent held by the wrapper's outer object, it hands the stored profile and the dialog's open
 * state to the callback bridge. If that outer object is in interaction, it then asks the agent
 * details listener to refresh for the outer object's dialog ID.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.api.response.types.DialogState;

public final class AgentProfileCallback implements AsyncLoader.Callback2 {
    private static final String TAG = "AgentProfileRequest";

    private AgentProfileRequest.Wrapper wrapper;
    /**
     * Passed unchanged to onAgentDetailsChanged when the dialog's agent matches.
     */
    private AgentProfile request;

    @Override
    public final void onResult(Object _o) {
        // The result is cast without a check; a null result skips the agent match below but still
        // reaches the interaction check.
        ChatDialog conversation = (ChatDialog) _o;

        // TextUtils.equals treats two nulls as equal, so a dialog and an agent that both lack an
        // ID also match.
        if (conversation != null && TextUtils.equals(conversation.assignedAgentId, wrapper.outer.agentId)) {
            // The dialog is assigned to this agent
            Logger logger = Logger.instance;
            String str = "onResult: Calling agent details callback";
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter(str, "");
            Logger.debug(TAG, str, null);

            wrapper.outer.callbackBridge.onAgentDetailsChanged(request, conversation.state == DialogState.OPEN);
        }

        Logger logger = Logger.instance;
        String message = "got agent details (" + wrapper.outer.agentId + ") related to dialog ID: " + wrapper.outer.dialogId;
        Intrinsics.checkNotNullParameter(TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TAG, message, null);

        if (wrapper.outer.isInInteract) {
            Logger logger1 = Logger.instance;
            String str1 = "Updating ui with agent details! ";
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter(str1, "");
            Logger.debug(TAG, str1, null);

            wrapper.outer.callbackBridge.agentDetailsListener.onAgentDetailsUpdated(wrapper.outer.dialogId);
        }
    }

    public AgentProfileCallback(AgentProfileRequest.Wrapper wrapper, AgentProfile request) {
        this.wrapper = wrapper;
        this.request = request;
    }
}
