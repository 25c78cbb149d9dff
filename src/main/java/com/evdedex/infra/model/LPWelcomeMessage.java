/*
 * Holds a welcome text, a display frequency and a list of quick-reply buttons, and turns the
 * buttons into a JSON payload. Callers build it with the text, then add replies through
 * addQuickReplies, which rejects oversized lists and bad labels by logging an error code and
 * throwing. toJson then builds the payload and returns it encrypted by the database encryption
 * service. The object also travels as a Parcelable, so writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.EncryptionVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.reflect.Logger;
import app.reflect.QuickReply;
import app.reflect.TextStyle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LPWelcomeMessage implements Parcelable {

    private static final String TAG = "LPWelcomeMessage";

    /**
     * Buttons per row written into the JSON; the public constructor sets 8 and parcels carry it,
     * with no setter here.
     */
    private int itemsPerRow;
    public String welcomeText;
    public MessageFrequency frequency;
    public List<QuickReply> quickReplies;

    public enum MessageFrequency {
        FIRST_TIME_CONVERSATION,
        EVERY_CONVERSATION;

        /**
         * Inverse of ordinal(), used when reading a parcel; an ordinal outside 0..1 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static MessageFrequency fromOrdinal(int ord) {
            return MessageFrequency.values()[ord];
        }
    }

    /**
     * True only when the string parses as a JSON object whose top-level "replies" array is
     * non-empty; null, empty or unparseable input gives false, with parse errors logged.
     */
    public static boolean hasQuickReplies(String quickRepliesJson) {
        if (TextUtils.isEmpty(quickRepliesJson)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(Objects.requireNonNull(quickRepliesJson));
            JSONArray jsonArray = jsonObject.optJSONArray("replies");
            return (jsonArray != null && jsonArray.length() > 0);

        } catch (Exception e) {
            Logger.error(TAG, "getJsonString: error parsing quick reply json", e);
        }
        return false;
    }

    public LPWelcomeMessage(String welcomeText) {
        this.welcomeText = welcomeText;
        this.itemsPerRow = 8;
        this.quickReplies = new ArrayList<>();
        this.frequency = MessageFrequency.FIRST_TIME_CONVERSATION;
    }

    /**
     * Checks each reply as it adds it, so earlier replies stay in the list when a later one
     * throws: for labels "Yes" then "   ", "Yes" is stored and the blank one throws with
     * ERR_00000041. A list over 24 entries throws before any are added; a label over 25 characters
     * throws before the blank check.
     */
    public void addQuickReplies(List<QuickReply> quickRepliesList) {
        if (quickRepliesList.size() > 24) throwErr(TAG, "Maximum number of quick replies is 24", ErrorCode.ERR_0000003F);
        int added = 0;
        for (QuickReply quickReply : quickRepliesList) {
            if (quickReply.label.length() > 25) throwErr(TAG, "Maximum number of characters is 25", ErrorCode.ERR_00000040);
            if (quickReply.label.trim().length() > 0) {
                quickReplies.add(quickReply);
                added++;
            } else throwErr(TAG, "Minimum number of characters is 1", ErrorCode.ERR_00000041);
            // Stops after 24 replies added in this call; replies already present from earlier
            // calls don't count.
            if (added == 24) {
                break;
            }
        }
    }

    // Logs the error with its code and throws it as an undeclared checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwErr(String tag, String message, ErrorCode code) throws T {
        Logger.logErrorCode(tag, code, message, null);
        throw (T) new Exception(message);
    }

    /**
     * Each reply becomes a button object with its label as title and tooltip; the buttons go under
     * "quick_replies_key" beside fixed timestamp, originator, sequence and show keys. With
     * includeClick false every button keeps an empty click object. A JSONException is logged with
     * ERR_00000042 and yields an empty string.
     */
    public String toJson(boolean includeClick) {
        try {
            JSONArray quickRepliesArray = new JSONArray();
            for (QuickReply quickReply : quickReplies) {
                JSONObject replyObj = new JSONObject();
                replyObj.put("type", "button");
                replyObj.put("tooltip", quickReply.label);
                replyObj.put("title", quickReply.label);

                JSONObject clickObj = new JSONObject();

                if (includeClick) {
                    JSONArray actionsArray = new JSONArray();
                    JSONObject actionObj = new JSONObject();
                    actionObj.put("type", "publishText");
                    actionObj.put("text", quickReply.text);

                    actionsArray.put(actionObj);
                    clickObj.put("actions", actionsArray);

                    if (quickReply.metadata != null) {
                        clickObj.put("metadata", quickReply.metadata);
                    }
                }

                TextStyle style = quickReply.style;
                if (style != null) {
                    // bold and italic are always written; the color keys only when non-empty.
                    JSONObject styleObj = new JSONObject().put("bold", style.bold).put("italic", style.italic);
                    String color = style.color;
                    if (color != null && color.length() != 0) {
                        styleObj.put("color", color);
                    }
                    String backgroundColor = style.backgroundColor;
                    if (backgroundColor != null && backgroundColor.length() != 0) {
                        styleObj.put("background-color", backgroundColor);
                    }
                    String borderColor = style.borderColor;
                    if (borderColor != null && borderColor.length() != 0) {
                        styleObj.put("border-color", borderColor);
                    }
                    Number borderRadius = style.borderRadius;
                    if (borderRadius != null) {
                        // Fractional radii are truncated, so 4.7 is written as 4.
                        styleObj.put("border-radius", borderRadius.intValue());
                    }
                    replyObj.put("style", styleObj);
                }

                replyObj.put("click", clickObj);
                quickRepliesArray.put(replyObj);
            }

            JSONObject quickRepliesObj = new JSONObject();
            quickRepliesObj.put("type", "quickReplies");
            quickRepliesObj.put("itemsPerRow", itemsPerRow);
            quickRepliesObj.put("replies", quickRepliesArray);

            JSONObject resp = new JSONObject();
            resp.put("quick_replies_key", quickRepliesObj);
            resp.put("timestamp_key", System.currentTimeMillis());
            resp.put("originator_id_key", "originatorId");
            resp.put("sequence_key", -4);
            resp.put("show_key", true);

            EncryptionVersion encryptionVersion = EncryptionVersion.VERSION_1;
            // With the version fixed at VERSION_1 the encrypt branch is always taken.
            return (encryptionVersion == EncryptionVersion.VERSION_1) ? Infra.instance.getDBEncryptionService().encrypt(resp.toString()) : resp.toString();
        } catch (JSONException e) {
            Logger.logErrorCode(TAG, ErrorCode.ERR_00000042, "Error when parsing json for welcome message quick replies", e);
            return "";
        }
    }

    /**
     * Read order must match writeToParcel: text, items per row, replies, frequency ordinal.
     * quickReplies is not yet assigned when this runs, so a new list is created before readList
     * fills it.
     */
    private LPWelcomeMessage(Parcel in) {
        welcomeText = in.readString();
        itemsPerRow = in.readInt();

        if (quickReplies == null) {
            quickReplies = new ArrayList<>();
        } else {
            quickReplies.clear();
        }

        in.readList(quickReplies, this.getClass().getClassLoader());
        frequency = MessageFrequency.fromOrdinal(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(welcomeText);
        dest.writeInt(itemsPerRow);
        dest.writeList(quickReplies);
        dest.writeInt(frequency.ordinal());
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public LPWelcomeMessage createFromParcel(Parcel in) {
            return new LPWelcomeMessage(in);
        }

        @Override
        public LPWelcomeMessage[] newArray(int size) {
            return new LPWelcomeMessage[size];
        }
    };
}
