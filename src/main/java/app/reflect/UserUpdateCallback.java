/*
 * Handles the result of a cached agent-profile lookup and decides whether to fetch fresh details.
 * A cached, non-blank profile is returned directly unless forceUpdate is set. A missing profile is
 * first replaced by a blank placeholder, which is announced and stored. In every other case the
 * flow goes on to a server request by agent id. Lacking an agent id, it loads the dialog so that
 * the agent details can be reported as null.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.messaging.model.AmsMessages;

public final class UserUpdateCallback implements AsyncLoader.Callback2 {
    private DialogController controller;
    private UserProfile.UserType userType;
    private String agentId;
    private String dialogId;
    private String userName;
    private boolean active;
    private ResultCallback5 callback;
    private boolean forceUpdate;

    @Override
    public final void onResult(Object t) {
        DialogController dialogController = this.controller;
        UserProfile.UserType userType2 = this.userType;
        String agentId = this.agentId;
        String dialogId2 = this.dialogId;
        String userName2 = this.userName;
        boolean active2 = this.active;
        ResultCallback5 callback = this.callback;
        boolean forceUpdate2 = this.forceUpdate;

        // A null result means no profile is cached for this agent id.
        AgentProfile profile = (AgentProfile) t;

        // No cached profile exists. A blank placeholder carrying the agent id is sent to the
        // listener (or the default one when none is set) and stored before the request goes out.
        if (profile == null) {
            profile = new AgentProfile("", "", userType2);
            profile.originatorId = agentId;

            AmsMessages messages = dialogController.components.messages;
            AmsMessages.MessagesListener listener = messages.listener;
            if (listener == null) {
                listener = messages.defaultListener;
            }
            listener.onAgentUpdated(profile);

            UsersTable usersTable = dialogController.components.usersTable;
            EventBus.post(new AgentUpdateEvent(usersTable, profile));

            String msg = "First time bringing information for another participant that joined dialog "
                    .concat(String.valueOf(dialogId2));
            String tag = "DialogUtils";
            Logger.info(tag, msg, null);

        } else if (!profile.isBlank() && !forceUpdate2) {
            // With no callback, the cached profile is dropped here and no request is made.
            if (callback != null) {
                callback.onSuccess(profile);
                return;
            }
            return;
        }

        // Reached for a new placeholder, for a blank cached profile, or for any profile when
        // forceUpdate is set.
        if (!TextUtils.isEmpty(agentId)) {
            AgentProfileRequest request = new AgentProfileRequest(dialogController.components, userName2, agentId, dialogId2, active2);
            request.listener = callback;
            request.fetchDetails();
        } else if (!TextUtils.isEmpty(dialogId2)) {
            DialogCache dialogCache = dialogController.components.dialogCache;
            AsyncLoader loader = new AsyncLoader<>(new LoadDialogByIdTask(dialogCache, dialogId2));
            loader.listener = new NullAgentDetailsCallback(dialogController);
            EventBus.post(new ScheduledTask(loader));
        } else {
            String msg = "sendUpdateUserRequest: no dialog id";
            String tag = "DialogUtils";
            Logger.debug(tag, msg, null);
        }
    }

    public UserUpdateCallback(
            DialogController controller, UserProfile.UserType userType,
            String agentId, String dialogId, String userName, boolean active,
            ResultCallback5 callback, boolean forceUpdate) {
        this.controller = controller;
        this.userType = userType;
        this.agentId = agentId;
        this.dialogId = dialogId;
        this.userName = userName;
        // active and callback are taken from the arguments
        this.active = active;
        this.callback = callback;
        this.forceUpdate = forceUpdate;
    }
}
