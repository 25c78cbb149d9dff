/*
 * Turns a push notification's string map into a PushMessage. The message text is split into sender
 * and body, and a JSON payload supplies conversation, campaign and badge fields. Campaign pushes
 * are also saved encrypted to CampaignStore preferences and reported as delivered. Any exception
 * during parsing, such as malformed JSON or a non-numeric campaign id, is logged and turns the
 * whole result into null.
 */
package app.reflect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.eventmanager.Event;
import com.evdedex.infra.utils.EncryptionVersion;

import java.util.Map;

import org.json.JSONObject;

/**
 * Parser for push message.
 */
public final class PushMessageParser {

    private static final String LOG_TAG = "PushMessageParser";

    /**
     * Parses push message to {@link PushMessage}
     *
     * @param brandId    brand id
     * @param context    Context, may be null
     * @param data       push message data as map
     * @return parsed push message. Null on errors.
     */
    public static PushMessage parse(String brandId, Context context, Map<String, String> data) {
        try {
            // The map is copied into a Bundle so that missing keys read back as null through
            // getString.
            Bundle properties = new Bundle();
            for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
                properties.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
            }

            // collapse_key is copied unchanged and may be null.
            String collapseKey = properties.getString("collapse_key");

            String inputMessage = properties.getString("message");

            String from = "";
            String message = "";

            if (!TextUtils.isEmpty(inputMessage)) {
                // Splits at the first colon only, so "Support: see you at 5:30" gives from
                // "Support" and message "see you at 5:30". Text with no colon is kept whole with
                // an empty sender, and markdown links are stripped only in the split case.
                int columnPosition = inputMessage.indexOf(":");

                if (columnPosition != -1) {
                    from = inputMessage.substring(0, columnPosition).trim();
                    message = inputMessage.substring(columnPosition + 1).trim();

                    if (TextPatternsKt.containsMarkdownBlock(message)) {
                        message = MarkdownLinks.stripMarkdownLinks(message);
                    }
                } else {
                    message = inputMessage;
                }
            }

            // The PushMessage is built from the split sender and body before the payload is read.
            // Title, unread count and event type are set later, and only when present and
            // non-empty.
            PushMessage chatMessage = new PushMessage(brandId, from, message);
            String title = properties.getString("title");
            String payloadString = properties.getString("payload");

            // These empty defaults stay in place when the payload is absent, and optString also
            // yields an empty string for missing keys.
            String conversationId = "";
            String msgSource = "";
            String rawEngagementId = "";
            String rawCampaignId = "";
            String rawLookBackPeriod = "";
            String agentPid = "";
            String transactionId = "";
            boolean isProactivePush = false;

            if (!TextUtils.isEmpty(title)) {
                chatMessage.title = title;
            }

            // An empty or missing payload leaves every payload-derived field at its default and
            // skips campaign handling.
            if (!TextUtils.isEmpty(payloadString)) {
                JSONObject payloadObj = new JSONObject(payloadString);
                conversationId = payloadObj.optString("conversationId");
                msgSource = payloadObj.optString("backendService");
                rawEngagementId = payloadObj.optString("leEngagementId");
                rawCampaignId = payloadObj.optString("leCampaignId");
                isProactivePush = payloadObj.optBoolean("isProactivePush");

                // A push whose backendService is "c2m" counts as proactive even when the flag is
                // false or absent.
                if (!isProactivePush && msgSource.equals("c2m")) {
                    isProactivePush = true;
                }

                rawLookBackPeriod = payloadObj.optString("lookBackPeriod");
                agentPid = payloadObj.optString("agentPid");
                transactionId = payloadObj.optString("transactionId");
                String eventType = payloadObj.optString("event");
                String rawBadge = payloadObj.optString("badge");

                // The badge becomes the unread count only when it is all digits. A digit string
                // too large for an int makes parseInt throw, which ends in the null result.
                if (!TextUtils.isEmpty(rawBadge) && TextUtils.isDigitsOnly(rawBadge)) {
                    chatMessage.unreadCount = Integer.parseInt(rawBadge);
                }

                if (!TextUtils.isEmpty(eventType)) {
                    chatMessage.eventType = eventType;
                }
            }

            chatMessage.conversationId = conversationId;
            chatMessage.collapseKey = collapseKey;
            chatMessage.backendService = msgSource;
            chatMessage.transactionId = transactionId;

            // Campaign handling needs both ids. Here the stored message is replaced by the raw
            // unsplit text, so a value like "Support: hi" keeps its prefix.
            if (!TextUtils.isEmpty(rawEngagementId) && !TextUtils.isEmpty(rawCampaignId)) {
                chatMessage.message = inputMessage;
                // Long.valueOf throws on non-numeric ids, which the catch turns into a null
                // result.
                chatMessage.payload = new CampaignInfo(Long.valueOf(rawCampaignId), Long.valueOf(rawEngagementId),
                        isProactivePush);

                if (!TextUtils.isEmpty(rawLookBackPeriod)) {
                    chatMessage.ttlMillis = Long.valueOf(rawLookBackPeriod);
                }

                chatMessage.agentPid = agentPid;

                // Without a context nothing is persisted and no delivery event is reported, but
                // the parsed message is still returned.
                if (context != null) {
                    CampaignStore.initialize(context.getApplicationContext());

                    SharedPreferences preferences = CampaignStore.getPreferences();
                    // Preferences may still be null after initialization. In that case an error is
                    // logged and nothing is written, but the delivery event below is still
                    // reported.
                    if (preferences == null) {
                        Logger.e("PushMessagePreferences", ErrorCode.ERR_00000151,
                                "setCachedPushMessage: PushMessage preferences is not initialized", null);
                    } else {
                        SharedPreferences.Editor editor = preferences.edit();
                        // Every key is built from the brand id, this message's timestamp and a
                        // field name, so each push gets its own set of entries.
                        String id = chatMessage.timestamp;
                        // string values are stored encrypted
                        EncryptionVersion version = EncryptionVersion.VERSION_1;

                        // Because version is fixed at VERSION_1, each ternary below takes its
                        // encrypt branch, while long and boolean values are written as they are.
                        editor.putString(CampaignStore.buildKey(brandId, id, "id"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(id) : id);
                        editor.putLong(CampaignStore.buildKey(brandId, id, "time_created"), chatMessage.createdAt);
                        editor.putString(CampaignStore.buildKey(brandId, id, "collapse_key"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.collapseKey)
                                : chatMessage.collapseKey);
                        editor.putString(CampaignStore.buildKey(brandId, id, "conversationId"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.conversationId)
                                : chatMessage.conversationId);
                        editor.putString(CampaignStore.buildKey(brandId, id, "message"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.message)
                                : chatMessage.message);
                        editor.putString(CampaignStore.buildKey(brandId, id, "backendService"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.backendService)
                                : chatMessage.backendService);
                        editor.putString(CampaignStore.buildKey(brandId, id, "agentName"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.from)
                                : chatMessage.from);
                        editor.putString(CampaignStore.buildKey(brandId, id, "agentPid"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.agentPid)
                                : chatMessage.agentPid);
                        editor.putString(CampaignStore.buildKey(brandId, id, "transactionId"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.transactionId)
                                : chatMessage.transactionId);
                        editor.putString(CampaignStore.buildKey(brandId, id, "title"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.title)
                                : chatMessage.title);
                        editor.putString(CampaignStore.buildKey(brandId, id, "event"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().encrypt(chatMessage.eventType)
                                : chatMessage.eventType);

                        // Campaign ids are written as decimal strings. The lookback period is
                        // written even when the payload had none, holding whatever ttlMillis the
                        // message already carried.
                        if (chatMessage.payload != null) {
                            String engagementId = String.valueOf(chatMessage.payload.engagementId);
                            editor.putString(CampaignStore.buildKey(brandId, id, "leEngagementId"),
                                    version == EncryptionVersion.VERSION_1
                                    ? Infra.instance.getDBEncryptionService().encrypt(engagementId) : engagementId);
                            String campaignId = String.valueOf(chatMessage.payload.campaignId);
                            editor.putString(CampaignStore.buildKey(brandId, id, "leCampaignId"),
                                    version == EncryptionVersion.VERSION_1
                                    ? Infra.instance.getDBEncryptionService().encrypt(campaignId) : campaignId);
                            editor.putBoolean(CampaignStore.buildKey(brandId, id, "isOutboundCampaign"),
                                    chatMessage.payload.mobileApp);
                            editor.putLong(CampaignStore.buildKey(brandId, id, "lookBackPeriod"),
                                    chatMessage.ttlMillis);
                        }

                        // apply writes asynchronously, and the id is then registered with
                        // CampaignStore as a notification id.
                        editor.apply();
                        CampaignStore.addNotificationId(id);
                    }

                    // Reported whenever a context is present, whether or not the preferences write
                    // happened.
                    Infra.instance.getEventManagerService().reportEvent(brandId, transactionId, true, Event.DELIVERY, null, null,
                            context.getApplicationContext());
                }
            }

            return chatMessage;
        } catch (Exception e) {
            // Any failure ends here, including JSON errors, number format errors and a null data
            // map, so callers get null and must handle it.
            Logger.e(LOG_TAG, ErrorCode.ERR_0000010A, "Push message parsing error", e);
            return null;
        }
    }

}
