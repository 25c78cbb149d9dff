package app.reflect;

/** Asks the messaging server for the profile of an agent who joined a dialog (userprofile.GetUserProfile). */
public final class AgentProfileRequest {
    private final String brandId;
    private final String agentId;
    /** Hears the profile. */
    public ResultCallback5 listener;

    public AgentProfileRequest(ActionController controller, String brandId, String agentId, String dialogId, boolean isInInteract) {
        this.brandId = brandId;
        this.agentId = agentId;
    }

    public final void fetchDetails() {
        SocketManager.getInstance().send(brandId, new GetUserProfileRequest(agentId));
    }
}
