/*
 * Holds authentication inputs and carries them between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. authType travels as its enum ordinal, or -1 when it
 * is null. The no-argument constructor defaults the type to SIGN_UP.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.auth.LPAuthenticationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuthenticationParams implements Parcelable {
    public String accountId;
    public String appId;
    public LPAuthenticationType authType;
    public String clientId;
    public String consumerId;
    public boolean persistent;
    public List<String> tags;
    public String token;

    /**
     * The reads must follow writeToParcel exactly: accountId, appId, consumerId, persistent byte,
     * clientId, tags, token, type ordinal. Any mismatch shifts every later field. The empty tags
     * list is replaced by the list read from the parcel.
     */
    protected AuthenticationParams(Parcel parcel) {
        this.tags = new ArrayList();
        accountId = parcel.readString();
        appId = parcel.readString();
        consumerId = parcel.readString();
        persistent = parcel.readByte() != 0;
        clientId = parcel.readString();
        tags = parcel.createStringArrayList();
        token = parcel.readString();
        int readInt = parcel.readInt();
        // -1 stands for a missing authentication type
        if (readInt != -1) {
            // The stored ordinal indexes values(), so ordinal 0 maps back to the first constant.
            // This works only while the enum order is the same on the writing and reading sides; a
            // value out of range throws ArrayIndexOutOfBoundsException.
            authType = LPAuthenticationType.values()[readInt];
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountId);
        parcel.writeString(appId);
        parcel.writeString(consumerId);
        // persistent is written as 1 or 0 and read back as true for any non-zero byte.
        parcel.writeByte(persistent ? (byte) 1 : (byte) 0);
        parcel.writeString(clientId);
        parcel.writeStringList(tags);
        parcel.writeString(token);
        parcel.writeInt(authType == null ? -1 : authType.ordinal());
    }

    public AuthenticationParams() {
        this(LPAuthenticationType.SIGN_UP);
    }

    public AuthenticationParams(LPAuthenticationType authType) {
        tags = new ArrayList();
        this.authType = authType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthenticationParams other = (AuthenticationParams) obj;
        // Compares authType and six string fields but not persistent, so two instances differing
        // only in persistent are equal.
        return authType == other.authType && Objects.equals(accountId, other.accountId) && Objects.equals(appId, other.appId) && Objects.equals(consumerId, other.consumerId) && Objects.equals(clientId, other.clientId) && Objects.equals(tags, other.tags) && Objects.equals(token, other.token);
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps it consistent with
        // equals.
        return Objects.hash(authType, accountId, appId, consumerId, clientId, tags, token);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthenticationParams> CREATOR = new Parcelable.Creator<AuthenticationParams>() {
        @Override // android.os.Parcelable.Creator
        public AuthenticationParams createFromParcel(Parcel parcel) {
            return new AuthenticationParams(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AuthenticationParams[] newArray(int size) {
            return new AuthenticationParams[size];
        }
    };
}
