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

    public AgentProfile(String targetId, String displayName, UserType userType) {
        super(targetId, displayName, userType);
    }

    /**
     * Copies the source profile. e is kept only when it is non-empty and not the literal "null" in
     * any case; otherwise it becomes "".
     */
    public AgentProfile(UserProfile profile) {
        super(profile.d, profile.a, profile.f);
        boolean hasNameGroupId = false;
        String resolvedName;

        this.c = profile.c;
        this.g = profile.g;
        String aeName = profile.e;
        if (!TextUtils.isEmpty(aeName)
                && !aeName.equalsIgnoreCase("null")) {
            hasNameGroupId = true;
        }

        if (hasNameGroupId) {
            resolvedName = aeName;
        } else {
            resolvedName = "";
        }
        this.e = resolvedName;
        d(profile.c());
        e(profile.a());
        this.b = profile.b;
        this.h = profile.h;
        this.j = profile.j;
    }

    /**
     * Blank when d, a and i are all null or empty. Any one of them being set makes the profile
     * non-blank.
     */
    public final boolean isBlank() {
        boolean hasAeData;
        if (!TextUtils.isEmpty(this.d)
                || !TextUtils.isEmpty(this.a)
                || !TextUtils.isEmpty(this.i)) {
            hasAeData = true;
        } else {
            hasAeData = false;
        }
        return !hasAeData;
    }
}
