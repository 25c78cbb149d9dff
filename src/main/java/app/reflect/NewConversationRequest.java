/*
 * Builds the request that opens a new conversation for a visitor and records what happens to it.
 * getData builds the payload from the message text, the TTR type, the brand and the current
 * campaign info. It stores the resulting transaction id and, when the brand has authentication
 * params, logs a REQUEST_CONVERSATION analytics event. Replies are handled by
 * NewConversationRequestCallback, which calls back into logNewConversationEvent or
 * markConversationFailed. Because transactionId is only set inside getData, events reported before
 * getData runs carry a null transaction id.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.analytics.EventName;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.eventmanager.Event;
import com.evdedex.messaging.model.MessagingChatMessage;

public final class NewConversationRequest extends IdentifiedRequest<ConversationResponseFactory.RequestConversationResponse, NewConversationRequest> {
    final String brandId;
    String conversationId;
    private String messageText;
    String pendingMessageId;
    final ActionController session;
    private TTRType ttrType;
    String transactionId;
    final String visitorId;

    public NewConversationRequest(ActionController actionController, String visitorId, String brandId, String conversationId, String pendingMessageId) {
        // The base constructor receives the brand's connection URL from the accounts controller.
        super(actionController.accountsController.getConnectionUrl(brandId));
        // These defaults are what getData sends: an empty message and the NORMAL TTR type.
        this.messageText = "";
        this.ttrType = TTRType.NORMAL;
        this.session = actionController;
        this.brandId = brandId;
        this.visitorId = visitorId;
        this.conversationId = conversationId;
        this.pendingMessageId = pendingMessageId;
    }

    @Override
    public final String getData() {
        CampaignInfo accountInfo = this.session.campaignManager.campaignInfo;
        String tag = "NewConversationRequest";
        String message = "getData: campaignInfo = " + accountInfo;
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        // The fourth argument is passed as an empty string, and the current campaign info rides
        // along in the payload.
        ConversationRequest conversationRequest = new ConversationRequest(this.messageText, this.ttrType, this.brandId, "", accountInfo);
        // The payload is serialized before the analytics step below, so analytics cannot change
        // what is sent.
        String data = conversationRequest.toJsonString(this.requestId);
        // The transaction id is read from the built request's campaignMessage field. It is later
        // included in both analytics events and in the event-manager report.
        this.transactionId = conversationRequest.campaignMessage;
        AuthenticationParams authParams = this.session.accountsController.getAuthParams(this.brandId);
        // If the brand has no authentication params, only an info line is logged and no analytics
        // event is sent, but the payload is still returned.
        if (authParams != null) {
            AnalyticsServiceHolder analyticsServiceHolder = AnalyticsEvents.analytics.INSTANCE;
            LPAuthenticationType authType = authParams.authType;
            // The shared LocaleTag is created on first use and supplies the language tag for the
            // event.
            if (LocaleTag.instance == null) {
                LocaleTag.instance = new LocaleTag();
            }
            // The five properties are auth type, language, outbound-campaign flag, rich-content
            // flag and transaction id, in that order.
            EventProperty[] properties = new EventProperty[5];
            String languageTag = LocaleTag.instance.toLanguageTag();
            boolean outboundCampaignUsed = conversationRequest.outboundCampaignUsed;
            boolean hasCampaignMetadata = conversationRequest.hasCampaignMetadata;
            String transaction = this.transactionId;
            Intrinsics.checkNotNull(languageTag, "");
            AnalyticsService analyticsService = analyticsServiceHolder.analyticsService;
            EventName.ConsumerAction consumerAction = EventName.ConsumerAction.REQUEST_CONVERSATION;
            properties[0] = new EventProperty("auth_type", authType);
            properties[1] = new EventProperty("language", languageTag);
            properties[2] = new EventProperty("isOutBoundCampaignConversation", outboundCampaignUsed);
            properties[3] = new EventProperty("richContent", hasCampaignMetadata);
            properties[4] = new EventProperty("transaction_id", transaction);
            analyticsService.logUserEvent(new EventPayload(consumerAction, properties));
        } else {
            String missingParamsTag = "NewConversationRequest";
            String missingParamsMessage = "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + this.brandId;
            Intrinsics.checkNotNull(missingParamsTag, "");
            Intrinsics.checkNotNull(missingParamsMessage, "");
            Logger.info(missingParamsTag, missingParamsMessage, null);
        }
        return data;
    }

    @Override
    public final String getRequestName() {
        return "NewConversationRequest";
    }

    @Override
    public final ResponseParser<ConversationResponseFactory.RequestConversationResponse, NewConversationRequest> getResponseHandler() {
        return new NewConversationRequestCallback(this);
    }

    /**
     * Reports the outcome of a conversation request first to the event manager, then to analytics
     * when auth params exist. A null code becomes a null error code. Any exception is caught and
     * logged at debug level, so logging failures never escape into the response handling that
     * calls this method.
     */
    void logNewConversationEvent(String conversationId, boolean success, Integer code, String errorMessage) {
        try {
            String errorCode = code != null ? String.valueOf(code) : null;
            EventReporter eventReporter = Infra.instance.getEventManagerService();
            // The conversation id is set on the shared reporter before reportEvent, so the report
            // is tied to this conversation.
            eventReporter.conversationId = conversationId;
            eventReporter.reportEvent(this.brandId, this.transactionId, success, Event.CONVERSATION, errorCode, errorMessage, ActionController.getAppIdentifier());
            AuthenticationParams authParams = this.session.accountsController.getAuthParams(this.brandId);
            if (authParams != null) {
                AnalyticsServiceHolder analyticsServiceHolder = AnalyticsEvents.analytics.INSTANCE;
                LPAuthenticationType authType = authParams.authType;
                if (LocaleTag.instance == null) {
                    LocaleTag.instance = new LocaleTag();
                }
                String languageTag = LocaleTag.instance.toLanguageTag();
                String transaction = this.transactionId;
                Intrinsics.checkNotNull(languageTag, "");
                // A null conversationId throws at this point. The catch block then absorbs it, so
                // the analytics event is skipped even though the event-manager report above was
                // already sent.
                Intrinsics.checkNotNull(conversationId, "");
                AnalyticsService analyticsService = analyticsServiceHolder.analyticsService;
                EventName.ConsumerAction consumerAction = EventName.ConsumerAction.START_NEW_CONVERSATION;
                EventProperty[] properties = {
                        new EventProperty("auth_type", authType),
                        new EventProperty("language", languageTag),
                        new EventProperty("isSuccessRequest", success),
                        new EventProperty("conversation_id", conversationId),
                        new EventProperty("transaction_id", transaction),
                        new EventProperty("error_message", errorMessage)};
                analyticsService.logUserEvent(new EventPayload(consumerAction, properties));
                // This return keeps the missing-params debug line below for the case where auth
                // params are null.
                return;
            }
            String tag = "NewConversationRequest";
            String message = "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + this.brandId;
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(message, "");
            Logger.debug(tag, message, null);
        } catch (Exception e) {
            String tag = "NewConversationRequest";
            String message = "Failed to log new conversation event: " + e;
            Intrinsics.checkNotNull(tag, "");
            Intrinsics.checkNotNull(message, "");
            Logger.debug(tag, message, null);
        }
    }

    // Stores the failed conversation and its dialog and moves the pending message to the error state.
    void markConversationFailed() {
        // The record copies this request's ids so the stored conversation and dialog match the
        // request that failed.
        LegacyDialogRecord record = new LegacyDialogRecord();
        record.requestId = this.requestId;
        record.conversationId = this.conversationId;
        record.brandId = this.brandId;
        record.visitorId = this.visitorId;
        AsyncLoader conversationLoader = this.session.conversations.updateConversation(record, false);
        EventBus.post(new ScheduledTask(conversationLoader));
        // The first dialog extracted from the record is the one stored. extractDialogs must yield
        // at least one dialog, or get(0) throws.
        AsyncLoader dialogLoader = this.session.dialogs.updateDialog(record, (ChatDialog) DialogCache.extractDialogs(record).get(0), false);
        EventBus.post(new ScheduledTask(dialogLoader));
        // The pending message named by pendingMessageId is switched to ERROR after the
        // conversation and dialog updates have been posted.
        EventBus.post(new UpdateMessagesStatusTask(this.session.messages, MessagingChatMessage.MessageState.ERROR, this.pendingMessageId));
    }
}
