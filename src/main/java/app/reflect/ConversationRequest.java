/*
 * Builds the consumer conversation request. fillBody first looks for an outbound campaign, using
 * the clicked notification id or, when a runtime preference allows, the brand's latest one, and a
 * cached, unexpired mobile-app campaign found that way replaces the campaign info passed in. It
 * then writes campaign info, a conversation context typed by the campaign, the locale, app id, TTR
 * name, brand and skill into the body. fillBody changes this object's fields, so they reflect the
 * chosen campaign afterward.
 */
package app.reflect;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.Infra;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationRequest extends RequestConversationRequest {
    private String appId;
    private TTRType ttrType;
    private String brandId;
    /**
     * campaignMessage, hasCampaignMetadata and outboundCampaignUsed are set only by fillBody when
     * an outbound campaign is used.
     */
    public String campaignMessage;
    public boolean hasCampaignMetadata = false;
    public boolean outboundCampaignUsed = false;
    private String skillId;
    private CampaignInfo campaignInfo;

    public ConversationRequest(String app, TTRType type, String brandId, String skillId, CampaignInfo campaignInfo) {
        this.ttrType = type;
        this.appId = app;
        this.brandId = brandId;
        this.skillId = skillId;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public final String getRequestType() {
        return "cm.ConsumerRequestConversation";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        JSONObject context = new JSONObject();
        context.put("APP_ID", this.appId);
        JSONObject conversationContext = new JSONObject();
        CampaignStore store = CampaignStore.INSTANCE;
        String outboundCampaignJson = store.getClickedNotificationId();
        if (TextUtils.isEmpty(outboundCampaignJson)) {
            int limit = StringUtil.nextId();
            Context applicationContext = Infra.instance.getApplicationContext();
            // Runtime setting for outbound in-app messages, defaulting to the resource value
            if (Infra.instance.getApplicationContext().getSharedPreferences("lp_runtime_config", Context.MODE_PRIVATE)
                    .getBoolean("2131034178",
                    applicationContext.getResources().getBoolean(org.qualaro.bank.R.bool.show_outbound_in_app_message))) {
                // Reached only when no clicked notification id exists and the preference,
                // defaulting to the resource flag, is true.
                CampaignStore storeOut = CampaignStore.INSTANCE;
                outboundCampaignJson = storeOut.getLatestNotificationId(this.brandId);
            }
        }

        // An empty id from both sources skips outbound handling, keeping the constructor's
        // campaign info.
        if (!TextUtils.isEmpty(outboundCampaignJson)) {
            CampaignStore storeOut = CampaignStore.INSTANCE;
            PushMessage outboundMessage = storeOut.getCachedPushMessage(outboundCampaignJson, this.brandId);
            // The campaign is taken only when cached, marked for mobile apps and not expired; an
            // expired one is logged and ignored.
            if (outboundMessage != null && outboundMessage.payload.mobileApp && !outboundMessage.isExpired()) {
                Logger.instance.i("ConsumerRequestConversation", "useOutboundCampaignIfAvailable: We have a valid outbound Campaign Info. Use it for consumer's conversation request.", null);
                this.outboundCampaignUsed = true;
                this.campaignInfo = outboundMessage.payload;
                this.campaignMessage = outboundMessage.transactionId;
                if (outboundMessage.eventType != null) {
                    this.hasCampaignMetadata = true;
                }

                CampaignStore store2 = CampaignStore.INSTANCE;
                // Stores the used campaign id under the brand.
                CampaignStore.storeCampaignJson(this.brandId, outboundCampaignJson);
            } else if (outboundMessage != null && outboundMessage.isExpired()) {
                Logger.instance.i("ConsumerRequestConversation", "useOutboundCampaignIfAvailable: Outbound campaign has expired...", null);
            }
        }

        // Campaign info is sent only when both campaignId and engagementId are present; otherwise
        // the context defaults to MobileAppContext.
        if (this.campaignInfo != null && this.campaignInfo.campaignId != null && this.campaignInfo.engagementId != null) {
            JSONObject campaignInfoJson = new JSONObject();
            campaignInfoJson.put("campaignId", this.campaignInfo.campaignId);
            campaignInfoJson.put("engagementId", this.campaignInfo.engagementId);
            this.body.put("campaignInfo", campaignInfoJson);
            if (this.campaignInfo.mobileApp) {
                conversationContext.put("type", "MobileAppContext");
            } else {
                conversationContext.put("type", "SharkContext");
            }

            // The optional ids are added only when present, with an empty interactionContextId
            // treated as absent.
            if (!TextUtils.isEmpty(this.campaignInfo.interactionContextId)) {
                conversationContext.put("interactionContextId", this.campaignInfo.interactionContextId);
            }

            if (this.campaignInfo.sessionId != null) {
                conversationContext.put("sessionId", this.campaignInfo.sessionId);
            }

            if (this.campaignInfo.visitorId != null) {
                conversationContext.put("visitorId", this.campaignInfo.visitorId);
            }
        } else {
            conversationContext.put("type", "MobileAppContext");
        }

        // Creates the shared LocaleTag on first use so lang is always present.
        if (LocaleTag.instance == null) {
            LocaleTag.instance = new LocaleTag();
        }

        conversationContext.put("lang", LocaleTag.instance.toLanguageTag());
        this.body.put("conversationContext", conversationContext);
        this.body.put("context", context);
        this.body.put("ttrDefName", this.ttrType.name());
        this.body.put("brandId", this.brandId);
        // An empty or null skill id is sent as the number -1; e.g. "123" goes as the string "123".
        if (TextUtils.isEmpty(this.skillId)) {
            this.body.put("skillId", -1);
        } else {
            this.body.put("skillId", this.skillId);
        }

        data.put("body", this.body);
    }
}
