/*
 * Request for a user profile by user id, with a response type that parses the reply's body into a
 * UserProfile.
 */
package app.reflect;

import com.evdedex.api.response.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetUserProfileRequest extends AbstractRequest {
    private String userId;

    public GetUserProfileRequest(String user) {
        this.userId = user;
    }

    @Override
    public final String getRequestType() {
        return "userprofile.GetUserProfile";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        // The body value is the user id string itself, not a nested object.
        data.put("body", this.userId);
    }

    public static final class UserProfileResponse extends BaseResponse<UserProfile> {
        public UserProfile profile;

        public UserProfileResponse(JSONObject data) throws JSONException {
            super(data);
            // A reply without a "body" object throws JSONException.
            this.profile = new UserProfile(data.getJSONObject("body"));
        }
    }
}
