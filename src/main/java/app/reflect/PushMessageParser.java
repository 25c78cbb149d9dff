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
     * Parses push message to {@link ChatMessage}
     *
     * @param brandId    brand id
     * @param context    Context, may be null
     * @param data       push message data as map
     * @return parsed push message. Null on errors.
     */
    public static ChatMessage parse(String brandId, Context context, Map<String, String> data) {
        try {
            Bundle properties = new Bundle();
            for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
                properties.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
            }

            String collapseKey = properties.getString("collapse_key");

            String inputMessage = properties.getString("message");

            String from = "";
            String message = "";

            if (!TextUtils.isEmpty(inputMessage)) {
                // The split is at the first colon only. For example, "Agent: Hi: there" gives from
                // "Agent" and message "Hi: there".
                int columnPosition = inputMessage.indexOf(":");

                if (columnPosition != -1) {
                    from = inputMessage.substring(0, columnPosition).trim();
                    message = inputMessage.substring(columnPosition + 1).trim();

                    if (MarkdownUtils.containsMarkdownBlock(message)) {
                        message = MarkdownLinks.stripMarkdownLinks(message);
                    }
                } else {
                    // Without a colon the whole text is the message and from stays empty.
                    message = inputMessage;
                }
            }

            ChatMessage chatMessage = new ChatMessage(brandId, from, message);
            String title = properties.getString("title");
            String payloadString = properties.getString("payload");

            // These stay empty when there is no payload, so the fields set below are never null
            // from this path.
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

            if (!TextUtils.isEmpty(payloadString)) {
                JSONObject payloadObj = new JSONObject(payloadString);
                conversationId = payloadObj.optString("conversationId");
                msgSource = payloadObj.optString("backendService");
                rawEngagementId = payloadObj.optString("leEngagementId");
                rawCampaignId = payloadObj.optString("leCampaignId");
                isProactivePush = payloadObj.optBoolean("isProactivePush");

                // A "c2m" backend source marks the push as proactive even without the flag.
                if (!isProactivePush && msgSource.equals("c2m")) {
                    isProactivePush = true;
                }

                rawLookBackPeriod = payloadObj.optString("lookBackPeriod");
                agentPid = payloadObj.optString("agentPid");
                transactionId = payloadObj.optString("transactionId");
                String eventType = payloadObj.optString("event");
                String rawBadge = payloadObj.optString("badge");

                // Only plain digit strings are used, so "-3" is ignored and "12" gives 12. A digit
                // string past int range throws, and the parse returns null.
                if (!TextUtils.isEmpty(rawBadge) && TextUtils.isDigitsOnly(rawBadge)) {
                    chatMessage.badge = Integer.parseInt(rawBadge);
                }

                if (!TextUtils.isEmpty(eventType)) {
                    chatMessage.event = eventType;
                }
            }

            chatMessage.conversationId = conversationId;
            chatMessage.collapseKey = collapseKey;
            chatMessage.backendService = msgSource;
            chatMessage.transactionId = transactionId;

            // Campaign data is used only when both ids are present. A non-numeric id throws, and
            // the parse returns null.
            if (!TextUtils.isEmpty(rawEngagementId) && !TextUtils.isEmpty(rawCampaignId)) {
                // Campaign messages keep the raw text, including any "from:" prefix split off
                // above.
                chatMessage.message = inputMessage;
                chatMessage.campaignInfo = new AccountInfo(Long.valueOf(rawCampaignId), Long.valueOf(rawEngagementId),
                        isProactivePush);

                if (!TextUtils.isEmpty(rawLookBackPeriod)) {
                    chatMessage.lookBackPeriod = Long.valueOf(rawLookBackPeriod);
                }

                chatMessage.agentPid = agentPid;

                // With a null context nothing is stored and no delivery event is reported, but the
                // message is still returned.
                if (context != null) {
                    PushMessageStore.init(context.getApplicationContext());

                    SharedPreferences preferences = PushMessageStore.preferences;
                    if (preferences == null) {
                        Logger.e("PushMessagePreferences", ErrorCode.ERR_00000151,
                                "setCachedPushMessage: PushMessage preferences is not initialized", null);
                    } else {
                        SharedPreferences.Editor editor = preferences.edit();
                        String id = chatMessage.id;
                        // string values are stored encrypted
                        EncryptionVersion version = EncryptionVersion.VERSION_1;

                        // version is fixed to VERSION_1, so every ternary here takes its first
                        // branch. Each field is written under a key built from brand, message id
                        // and field name.
                        editor.putString(PushMessageStore.getKey(brandId, id, "id"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(id) : id);
                        editor.putLong(PushMessageStore.getKey(brandId, id, "time_created"), chatMessage.timeCreated);
                        editor.putString(PushMessageStore.getKey(brandId, id, "collapse_key"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.collapseKey)
                                : chatMessage.collapseKey);
                        editor.putString(PushMessageStore.getKey(brandId, id, "conversationId"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.conversationId)
                                : chatMessage.conversationId);
                        editor.putString(PushMessageStore.getKey(brandId, id, "message"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.message)
                                : chatMessage.message);
                        editor.putString(PushMessageStore.getKey(brandId, id, "backendService"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.backendService)
                                : chatMessage.backendService);
                        editor.putString(PushMessageStore.getKey(brandId, id, "agentName"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.agentName)
                                : chatMessage.agentName);
                        editor.putString(PushMessageStore.getKey(brandId, id, "agentPid"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.agentPid)
                                : chatMessage.agentPid);
                        editor.putString(PushMessageStore.getKey(brandId, id, "transactionId"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.transactionId)
                                : chatMessage.transactionId);
                        editor.putString(PushMessageStore.getKey(brandId, id, "title"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.title)
                                : chatMessage.title);
                        editor.putString(PushMessageStore.getKey(brandId, id, "event"),
                                version == EncryptionVersion.VERSION_1
                                ? Infra.instance.getDBEncryptionService().a(chatMessage.event)
                                : chatMessage.event);

                        // Campaign fields are written only when campaignInfo exists. Always true
                        // in this branch, but the check keeps this block independent.
                        if (chatMessage.campaignInfo != null) {
                            String engagementId = String.valueOf(chatMessage.campaignInfo.engagementId);
                            editor.putString(PushMessageStore.getKey(brandId, id, "leEngagementId"),
                                    version == EncryptionVersion.VERSION_1
                                    ? Infra.instance.getDBEncryptionService().a(engagementId) : engagementId);
                            String campaignId = String.valueOf(chatMessage.campaignInfo.campaignId);
                            editor.putString(PushMessageStore.getKey(brandId, id, "leCampaignId"),
                                    version == EncryptionVersion.VERSION_1
                                    ? Infra.instance.getDBEncryptionService().a(campaignId) : campaignId);
                            editor.putBoolean(PushMessageStore.getKey(brandId, id, "isOutboundCampaign"),
                                    chatMessage.campaignInfo.isOutbound);
                            // lookBackPeriod is written even when the payload had none; the
                            // message's own value is stored then.
                            editor.putLong(PushMessageStore.getKey(brandId, id, "lookBackPeriod"),
                                    chatMessage.lookBackPeriod);
                        }

                        // The id is remembered only after the edits are queued, and only when
                        // preferences were available.
                        editor.apply();
                        PushMessageStore.rememberMessageId(id);
                    }

                    // The delivery event is sent even when preferences were missing. It carries
                    // the payload transaction id, which may be empty.
                    Infra.instance.getEventManagerService().c(brandId, transactionId, true, Event.DELIVERY, null, null,
                            context.getApplicationContext());
                }
            }

            return chatMessage;
        } catch (Exception e) {
            Logger.e(LOG_TAG, ErrorCode.ERR_0000010A, "Push message parsing error", e);
            return null;
        }
    }

}
