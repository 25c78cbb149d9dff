/*
 * Carries a conversation's campaign ids between Android components as a Parcelable. The
 * three-argument constructor sets the ids and the mobile-app flag without checks. The
 * five-argument one rejects non-positive ids and leaves mobileApp false. writeToParcel and the
 * private Parcel constructor must handle the same seven fields in the same order, or the values
 * read back shift into the wrong fields.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.BadArgumentException;

/**
 * The campaign a conversation belongs to: the campaign and engagement ids, and for an engagement
 * found in the app the context, session and visitor ids it came with. A conversation from an
 * outbound (push) campaign is a mobile-app conversation.
 */
public final class CampaignInfo implements Parcelable {
    /**
     * Boxed so that writeValue and readValue can carry a null; both constructors fill it from a
     * primitive, so it stays null only after parcelling a null or assigning one directly.
     */
    public Long campaignId;
    public Long engagementId;
    public String interactionContextId;
    public String sessionId;
    public String visitorId;
    public boolean mobileApp;
    /**
     * No constructor sets it; it is only written and read with the parcel.
     */
    public String invitationId;

    public CampaignInfo(long campaignId, long engagementId, boolean mobileApp) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.mobileApp = mobileApp;
    }

    public CampaignInfo(long campaignId, long engagementId, String interactionContextId, String sessionId,
            String visitorId) throws BadArgumentException {
        // For example, campaignId 0 with engagementId 5 throws, and the message lists both ids as
        // "0, 5".
        if (campaignId <= 0 || engagementId <= 0) {
            throw new BadArgumentException("Campaign and engagement ids must be positive: " + campaignId + ", " + engagementId);
        }
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.interactionContextId = interactionContextId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }

    private CampaignInfo(Parcel in) {
        campaignId = (Long) in.readValue(Long.class.getClassLoader());
        engagementId = (Long) in.readValue(Long.class.getClassLoader());
        interactionContextId = in.readString();
        sessionId = in.readString();
        visitorId = in.readString();
        // The flag travels as one byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        mobileApp = in.readByte() != 0;
        invitationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(campaignId);
        dest.writeValue(engagementId);
        dest.writeString(interactionContextId);
        dest.writeString(sessionId);
        dest.writeString(visitorId);
        dest.writeByte((byte) (mobileApp ? 1 : 0));
        dest.writeString(invitationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CampaignInfo> CREATOR = new Creator<CampaignInfo>() {
        @Override
        public CampaignInfo createFromParcel(Parcel in) {
            return new CampaignInfo(in);
        }

        @Override
        public CampaignInfo[] newArray(int size) {
            return new CampaignInfo[size];
        }
    };

    @Override
    public String toString() {
        // mobileApp and invitationId are left out of this text.
        return "campaignId=" + campaignId + ", engagementId=" + engagementId + ", contextId=" + interactionContextId
                + ", sessionId=" + sessionId + ", visitorId=" + visitorId;
    }
}
