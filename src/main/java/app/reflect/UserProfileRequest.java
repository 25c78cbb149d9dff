/*
 * Fetches one user's profile over the brand's socket and passes the result to the messaging layer.
 * getTag serializes a GetUserProfileRequest for userId. The parser turns the reply into an
 * AgentProfile tagged with the brand, informs the messages listener, and posts an
 * AgentUpdateEvent. For agents it also schedules a dialog lookup whose result goes to
 * ProfileAgentDetailsCallback. userId and conversationId start empty and are package-visible, so
 * they must be set before the request is serialized and before the reply is handled.
 */
package app.reflect;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.messaging.model.AmsMessages;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProfileRequest extends IdentifiedRequest<GetUserProfileRequest.UserProfileResponse, UserProfileRequest> {
    final String brandId;
    String conversationId;
    final ActionController context;
    String userId;
    UserProfile.UserType userType;

    public UserProfileRequest(ActionController actionController, String brandId, UserProfile.UserType userType) {
        // The base constructor receives the brand's socket URL from the site settings.
        super(actionController.siteSettings.getSocketUrl(brandId));
        this.userId = "";
        this.conversationId = "";
        this.context = actionController;
        this.brandId = brandId;
        this.userType = userType;
    }

    @Override
    public final String getTag() {
        // The payload contains only userId and is tagged with this request's id.
        GetUserProfileRequest getUserProfileRequest = new GetUserProfileRequest(this.userId);
        return getUserProfileRequest.serialize(requestId);
    }

    @Override
    public final String getUrl() {
        // The value returned here is the fixed request name "GetUserProfile".
        return "GetUserProfile";
    }

    @Override
    public final ResponseParser<GetUserProfileRequest.UserProfileResponse, UserProfileRequest> createParser() {
        return new ResponseParser() {
            @Override
            public final Object parseResponse(JSONObject json) throws JSONException {
                return new GetUserProfileRequest.UserProfileResponse(json);
            }

            @Override
            public final String getMessageType() {
                return "userprofile.GetUserProfileResponse";
            }

            @Override
            public final boolean consume(Object response) {
                GetUserProfileRequest.UserProfileResponse userProfileResponse = (GetUserProfileRequest.UserProfileResponse) response;
                // The requested user type overwrites whatever type the reply carried, so later
                // consumers see the type this request asked for.
                userProfileResponse.profile.userType = UserProfileRequest.this.userType;
                AgentProfile agentProfile = new AgentProfile(userProfileResponse.profile);
                agentProfile.brandId = UserProfileRequest.this.brandId;
                AmsMessages messages = UserProfileRequest.this.context.messages;
                AmsMessages.MessagesListener listener = messages.listener;
                (listener == null ? messages.defaultListener : listener).onAgentUpdated(agentProfile);
                UsersTable usersTable = UserProfileRequest.this.context.usersTable;
                // The update event carries the users table and the new profile to whatever handles
                // AgentUpdateEvent.
                EventBus.post(new AgentUpdateEvent(usersTable, agentProfile));
                // Only agent profiles trigger a dialog lookup by conversationId.
                // ProfileAgentDetailsCallback then notifies only for an open dialog assigned to this
                // user.
                if (UserProfileRequest.this.userType == UserProfile.UserType.AGENT) {
                    AsyncLoader asyncLoader = new AsyncLoader(new LoadDialogByIdTask(UserProfileRequest.this.context.dialogCache, UserProfileRequest.this.conversationId));
                    asyncLoader.callback = new ProfileAgentDetailsCallback(UserProfileRequest.this, agentProfile);
                    EventBus.post(new ScheduledTask(asyncLoader));
                }
                // The reply is consumed for every user type, including those that skip the dialog
                // lookup.
                return true;
            }
        };
    }
}
