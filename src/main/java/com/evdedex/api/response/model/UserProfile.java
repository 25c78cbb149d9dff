package com.evdedex.api.response.model;

import com.evdedex.infra.utils.EncryptionVersion;

import org.json.JSONObject;

/** A chat participant's profile, as the users table stores it and the profile request returns it. */
public class UserProfile {
    public String firstName;
    public String lastName;
    public String nickname;
    public String profileImageUrl;
    public String description;
    public ContactInfo contactInfo = new ContactInfo();
    public int requestId;
    public String originatorId;
    public String brandId;
    public UserType userType;
    public EncryptionVersion encryptionVersion = EncryptionVersion.NONE;
    public long localId = -1L;

    public UserProfile(String firstName, String lastName, UserType userType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userType = userType;
    }

    /** The "body" of a profile response (the user's id is its "userId"); absent keys stay empty. */
    public UserProfile(JSONObject body) {
        this(body.optString("firstName"), body.optString("lastName"), null);
        originatorId = body.optString("userId");
        nickname = body.optString("nickname");
        profileImageUrl = body.optString("avatarUrl");
        description = body.optString("description");
        contactInfo.email = body.optString("email");
        contactInfo.phoneNumber = body.optString("phoneNumber");
    }

    public static final class ContactInfo {
        public String email;
        public String phoneNumber;
    }

    /** Stored by ordinal in the users table (userType). */
    public enum UserType {
        CONSUMER,
        AGENT
    }
}
