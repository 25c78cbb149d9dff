package app.reflect;

import com.evdedex.api.response.model.UserProfile;

/** Asks the messaging server for the profile of an agent who joined a dialog (userprofile.GetUserProfile). */
public final class AgentProfileRequest {
    private final ActionController controller;
    private final String brandId;
    private final String agentId;
    private final String dialogId;
    /** Hears the profile. */
    public ResultCallback5 listener;

    public AgentProfileRequest(ActionController controller, String brandId, String agentId, String dialogId, boolean isInInteract) {
        this.controller = controller;
        this.brandId = brandId;
        this.agentId = agentId;
        this.dialogId = dialogId;
    }

    /** The answer is stored as the agent's profile and, for the open dialog's agent, told to the app. */
    public final void fetchDetails() {
        UserProfileRequest request = new UserProfileRequest(controller, brandId, UserProfile.UserType.AGENT);
        request.userId = agentId;
        request.conversationId = dialogId;
        SocketManager.getInstance().sendRequest(request);
    }
}
