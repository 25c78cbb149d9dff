/*
 * Chat history display settings that are carried between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same six values in the same order:
 * enabled as a byte, campaignInfo, maxDays, the two enum ordinals, then welcomeMessage. The
 * no-argument constructor gives the defaults declared with the fields.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.LPConversationHistoryMaxDaysDateType;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.model.LPWelcomeMessage;

public class ConversationHistorySettings implements Parcelable {

    protected ConversationHistorySettings(Parcel in) {
        // Every read must match the type and position of the matching write, because a shift in
        // one value misreads every value after it.
        enabled = in.readByte() != 0;
        campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
        maxDays = in.readInt();
        // Enums travel as ordinals, and values()[i] maps them back. An index outside the enum's
        // range throws ArrayIndexOutOfBoundsException, and reordering the constants changes what a
        // stored ordinal means.
        maxDaysType = LPConversationHistoryMaxDaysDateType.values()[in.readInt()];
        stateToDisplay = LPConversationsHistoryStateToDisplay.values()[in.readInt()];
        welcomeMessage = in.readParcelable(ConversationHistorySettings.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(campaignInfo, flags);
        dest.writeInt(maxDays);
        dest.writeInt(maxDaysType.ordinal());
        dest.writeInt(stateToDisplay.ordinal());
        dest.writeParcelable(welcomeMessage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationHistorySettings> CREATOR = new Creator<ConversationHistorySettings>() {
        @Override
        public ConversationHistorySettings createFromParcel(Parcel in) {
            return new ConversationHistorySettings(in);
        }

        @Override
        public ConversationHistorySettings[] newArray(int size) {
            return new ConversationHistorySettings[size];
        }
    };

    public boolean enabled = false;
    public CampaignInfo campaignInfo;
    public LPConversationsHistoryStateToDisplay stateToDisplay = LPConversationsHistoryStateToDisplay.ALL;
    /**
     * The defaults are: disabled, state ALL, maxDays -1 and type startConversationDate. A
     * Parcel-built instance replaces all of them.
     */
    public int maxDays = -1;
    public LPConversationHistoryMaxDaysDateType maxDaysType = LPConversationHistoryMaxDaysDateType.startConversationDate;
    public LPWelcomeMessage welcomeMessage;

    public ConversationHistorySettings() {
        // The no-argument path always has a welcome message; the Parcel path has whatever the
        // parcel held.
        welcomeMessage = new LPWelcomeMessage(null);
    }

    @Override
    public String toString() {
        // Only three settings are printed; enabled, campaignInfo and welcomeMessage are left out.
        return "State To Display = " + stateToDisplay.name() + ", " +
                "Max Days = " + maxDays + ", " +
                "Max Days Type = " + maxDaysType.name();
    }
}
