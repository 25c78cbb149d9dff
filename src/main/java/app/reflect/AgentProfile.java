package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.infra.utils.EncryptionVersion;

/**
 * Profile that also carries a display name and encryption version.
 */
public final class AgentProfile extends UserProfile {
    public String displayName;
    EncryptionVersion encryption;

    public AgentProfile(String firstName, String lastName, UserType userType) {
        super(firstName, lastName, userType);
    }

    /**
     * Copies the source profile. The image URL is kept only when it is non-empty and not the
     * literal "null" in any case; otherwise it becomes "".
     */
    public AgentProfile(UserProfile profile) {
        super(profile.firstName, profile.lastName, profile.userType);
        this.brandId = profile.brandId;
        this.originatorId = profile.originatorId;
        String imageUrl = profile.profileImageUrl;
        this.profileImageUrl = !TextUtils.isEmpty(imageUrl) && !imageUrl.equalsIgnoreCase("null") ? imageUrl : "";
        this.nickname = profile.nickname;
        this.description = profile.description;
        this.contactInfo = profile.contactInfo;
        this.requestId = profile.requestId;
        this.localId = profile.localId;
        this.encryptionVersion = profile.encryptionVersion;
    }

    /**
     * Blank when first name, last name and nickname are all null or empty.
     */
    public final boolean isBlank() {
        boolean hasAeData;
        if (!TextUtils.isEmpty(this.firstName)
                || !TextUtils.isEmpty(this.lastName)
                || !TextUtils.isEmpty(this.nickname)) {
            hasAeData = true;
        } else {
            hasAeData = false;
        }
        return !hasAeData;
    }
}
