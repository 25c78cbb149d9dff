/*
 * A push message that can be passed through a Parcel, carrying brand, sender, text, title,
 * timestamps, a TTL, a campaign payload and an event type. CREATOR rebuilds an instance through
 * the private Parcel constructor, which reads the same fields in the same order that writeToParcel
 * writes them. The public constructor stamps createdAt with the current time and copies it into
 * timestamp. isExpired measures the message's age against ttlMillis, shifting the current time by
 * the offset held in LongHolder.value.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    public static final Creator<PushMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PushMessage(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PushMessage[i];
        }
    };
    public String backendService;
    private String brandId;
    public String collapseKey;
    public Long createdAt;
    public String transactionId;
    public String from;
    public String eventType;
    public String message;
    public CampaignInfo payload;
    /**
     * -1 is the value when no count was set, and it is also what a parcelled copy gets back.
     */
    public int unreadCount = -1;
    public String agentPid;
    public String conversationId;
    public String title;
    public String timestamp;
    /**
     * -1 means the message never expires: isExpired returns false for it.
     */
    public Long ttlMillis = -1L;

    /**
     * The read order must match writeToParcel exactly. conversationId, collapseKey,
     * backendService, transactionId, agentPid and unreadCount are not parcelled. They come back as
     * their field defaults: unreadCount -1, the others null.
     */
    private PushMessage(Parcel parcel) {
        this.brandId = parcel.readString();
        this.from = parcel.readString();
        this.message = parcel.readString();
        this.title = parcel.readString();
        this.timestamp = parcel.readString();
        this.createdAt = parcel.readLong();
        this.ttlMillis = parcel.readLong();
        // payload is written with writeParcelable, so it is read back with CampaignInfo's class
        // loader.
        this.payload = (CampaignInfo) parcel.readParcelable(CampaignInfo.class.getClassLoader());
        this.eventType = parcel.readString();
    }

    public PushMessage(String str, String str2, String str3) {
        this.brandId = str;
        this.from = str2;
        this.message = str3;
        this.createdAt = Long.valueOf(System.currentTimeMillis());
        // timestamp is createdAt written as decimal milliseconds, e.g. 1000 becomes "1000".
        this.timestamp = String.valueOf(this.createdAt);
    }

    public final boolean isExpired() {
        if (this.ttlMillis.longValue() == -1) {
            return false;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        Number offset = LongHolder.value;
        // Age is (now + offset) - createdAt, and it must be strictly greater than the TTL. With
        // createdAt 1000, ttl 500, now 1400 and offset 200, the age is 600 > 500, so the message
        // is expired. An age of exactly 500 would not be.
        return (jCurrentTimeMillis + (offset == null ? 0L : offset.longValue())) - this.createdAt.longValue() > this.ttlMillis.longValue();
    }

    public String toString() {
        return "mBrandId: " + this.brandId + " from: " + this.from + " Message: " + this.message + " convId: " + this.conversationId + " mCollapseKey: " + this.collapseKey + " mBackendService: " + this.backendService;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.brandId);
        parcel.writeString(this.from);
        parcel.writeString(this.message);
        parcel.writeString(this.title);
        parcel.writeString(this.timestamp);
        // Both constructors set createdAt, so it has a value to unbox unless it is later set to
        // null.
        parcel.writeLong(this.createdAt.longValue());
        parcel.writeLong(this.ttlMillis.longValue());
        parcel.writeParcelable(this.payload, i);
        parcel.writeString(this.eventType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
