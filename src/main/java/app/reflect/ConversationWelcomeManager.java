/*
 * Builds and shows welcome and outbound campaign messages, loads participant profiles, and keeps a
 * conversation's TTR timer and type current, all through one shared ActionController. Most steps
 * are wrapped in an AsyncLoader and posted to EventBus as a ScheduledTask, so their results arrive
 * later in callback lambdas rather than as return values. The welcome and campaign flows first
 * load the stored welcome text from AmsMessages and act only when it is empty or differs.
 * dispatchWelcomeMessage builds the message through createWelcomeMessage and hands it to
 * AmsMessages with a WelcomeMessageListener that reacts to the outcome. Delayed welcome requests
 * are tracked in ServiceState.scheduledFutures, and cancelScheduledMessages cancels and clears
 * them under the same lock.
 */
package app.reflect;

import android.os.Handler;
import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.analytics.EventName;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.eventmanager.Event;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import io.reactivex.internal.operators.observable.ObservableReplay;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationWelcomeManager {
    /**
     * Supplies the message store, conversation context, users table, service state and auth store
     * that the methods read; set once at construction.
     */
    protected final ActionController controller;

    public ConversationWelcomeManager(ActionController controller) {
        this.controller = controller;
    }

    /**
     * Posts a load of the stored welcome text. Only when that text is empty and
     * messages.i.e(accountId) is false does the callback dispatch the given welcome as an already
     * READ message in the KEY_WELCOME_DIALOG_ID dialog.
     */
    public final void addWelcomeMessage(String accountId, LPWelcomeMessage welcomeMessageResponse) {
        AmsMessages messages = this.controller.messages;
        AsyncLoader<String> loader = new AsyncLoader<>(() -> messages.e());
        loader.callback = welcomeMessageText -> {
            boolean hasPendingLocalMessages = this.controller.messages.i.e(accountId);
            if (TextUtils.isEmpty(welcomeMessageText) && !hasPendingLocalMessages) {
                Logger.log("ConversationUtils", "addWelcomeMessage: Adding welcome message from view params", null);
                dispatchWelcomeMessage(accountId, welcomeMessageResponse, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);
            }
        };
        EventBus.post(new ScheduledTask(loader));
    }

    /**
     * Uses the same empty-text and messages.i.e check as addWelcomeMessage, but submits a
     * WelcomeRequestTask to ServiceState's executor instead of adding a message; with a null
     * serviceState nothing is requested.
     */
    public final void requestWelcomeMessage(String accountId) {
        AmsMessages messages = this.controller.messages;
        AsyncLoader<String> loader = new AsyncLoader<>(() -> messages.e());
        loader.callback = welcomeMessageText -> {
            boolean hasPendingLocalMessages = this.controller.messages.i.e(accountId);
            if (TextUtils.isEmpty(welcomeMessageText) && !hasPendingLocalMessages) {
                Logger.log("ConversationUtils", "addWelcomeMessage: Requesting welcome message", null);
                ServiceState threadPool = this.controller.serviceState;
                if (threadPool != null) {
                    // Locks ServiceState so that scheduling and adding to scheduledFutures cannot
                    // interleave with cancelScheduledMessages, which iterates and clears that list
                    // under the same lock.
                    synchronized (threadPool) {
                        long delay = ((Number) threadPool.delayProvider.invoke()).longValue();
                        ServiceState.WelcomeRequestTask requestTask = new ServiceState.WelcomeRequestTask(accountId, threadPool.welcomeListener);
                        // A delay of zero or less runs the task at once and does not track it; a
                        // positive delay such as 5 schedules it 5 seconds out and records the
                        // future so it can be cancelled later.
                        if (delay <= 0L) {
                            threadPool.executor.execute((Runnable) requestTask);
                        } else {
                            List futures = threadPool.scheduledFutures;
                            ScheduledFuture future = threadPool.executor.schedule((Runnable) requestTask, delay, TimeUnit.SECONDS);
                            futures.add(future);
                        }
                    }
                }
            }
        };
        EventBus.post(new ScheduledTask(loader));
    }

    /**
     * Returns null when no ServiceState exists, otherwise whatever findWelcome reports for the
     * account.
     */
    public final LPWelcomeMessage getWelcomeMessage(String accountId) {
        ServiceState threadPool = this.controller.serviceState;
        LPWelcomeMessage welcomeMessage = null;
        if (threadPool != null) {
            welcomeMessage = threadPool.findWelcome(accountId);
        }
        return welcomeMessage;
    }

    /**
     * Builds the welcome chat message with dialog sequence number -4, attaches structured content
     * when quick replies exist, and hands both to AmsMessages along with a WelcomeMessageListener
     * that handles the add result.
     */
    public final void dispatchWelcomeMessage(String brandId, LPWelcomeMessage welcomeMessageResponse, String welcomeDialogId, MessagingChatMessage.MessageState messageState) {
        long timestamp;
        // Offline welcome messages get a timestamp near Long.MAX_VALUE.
        if (messageState.equals(MessagingChatMessage.MessageState.OFFLINE)) {
            // Any real currentTimeMillis value is smaller than this, so an offline welcome
            // compares as the newest message by timestamp.
            timestamp = 9223372036854775805L;
        } else {
            timestamp = System.currentTimeMillis();
        }
        MessagingChatMessage welcomeChatMessage = createWelcomeMessage(brandId, timestamp, welcomeMessageResponse.b, -4, MessagingChatMessage.MessageType.BRAND, welcomeDialogId, messageState);
        // welcomeMessageResponse.e must be non-null, since Collections.unmodifiableList rejects a
        // null list.
        List quickReplies = Collections.unmodifiableList(welcomeMessageResponse.e);
        String structuredMsgContent;
        if (quickReplies != null && !quickReplies.isEmpty()) {
            // With the version set to VERSION_1, the welcome JSON goes through the DB encryption
            // service's b before StructuredContent.from.
            EncryptionVersion version = EncryptionVersion.VERSION_1;
            String welcomeJson = welcomeMessageResponse.toJson(true);
            StructuredContent content = StructuredContent.from(brandId,
                    version == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().b(welcomeJson) : welcomeJson);
            // A null StructuredContent leaves structuredMsgContent null, the same result as having
            // no quick replies.
            if (content != null) {
                structuredMsgContent = content.content;
            } else {
                structuredMsgContent = null;
            }
        } else {
            structuredMsgContent = null;
        }
        // AmsMessages.c takes its inputs packed in this array: the message store, the new message,
        // the raw response and the listener.
        Object[] args = new Object[4];
        WelcomeMessageListener welcomeCallback = new WelcomeMessageListener(welcomeChatMessage, structuredMsgContent, (byte) 0);
        args[0] = this.controller.messages;
        args[1] = welcomeChatMessage;
        args[2] = welcomeMessageResponse;
        args[3] = welcomeCallback;
        // Four InvocationCounter values are taken in sequence and passed out of order next to
        // fixed constants, with the fourth drawn inside the argument list; the number and order of
        // these calls matter to the value each argument receives.
        int first = InvocationCounter.next();
        int second = InvocationCounter.next();
        int third = InvocationCounter.next();
        AmsMessages.c(args, second, InvocationCounter.next(), -1345460344, third, first, 1345460349);
    }

    /**
     * Receives the outcome of adding the welcome message and keeps the message and its structured
     * content for the follow-up call.
     */
    final class WelcomeMessageListener implements AmsMessages.b.d {
        private final MessagingChatMessage message;
        private ConversationWelcomeManager outer;
        private final String referralMessage;

        WelcomeMessageListener(MessagingChatMessage messagingChatMessage, String structuredMsgContent, byte b) {
            this(messagingChatMessage, structuredMsgContent);
        }

        private WelcomeMessageListener(MessagingChatMessage messagingChatMessage, String structuredMsgContent) {
            this.outer = ConversationWelcomeManager.this;
            this.message = messagingChatMessage;
            this.referralMessage = structuredMsgContent;
        }

        @Override
        public final void b(boolean result) {
            if (result) {
                AmsMessages messages = this.outer.controller.messages;
                MessagingChatMessage welcomeMessage = this.message;
                AsyncLoader loader = new AsyncLoader<>(() -> messages.c(welcomeMessage, false));
                EventBus.post(new ScheduledTask(loader));
                if (this.message.h != MessagingChatMessage.MessageState.OFFLINE) {
                    // Packed in the order AmsMessages.c expects: store, message, structured
                    // content, which may be null.
                    Object[] args = {this.outer.controller.messages, this.message, this.referralMessage};
                    int first = InvocationCounter.next();
                    int second = InvocationCounter.next();
                    int third = InvocationCounter.next();
                    AmsMessages.c(args, second, InvocationCounter.next(), 1794795677, third, first, -1794795669);
                    return;
                }
                AmsMessages messages2 = this.outer.controller.messages;
                String sessionId = messages2.c.sessionId;
                ActionController.endSession(null, sessionId);
                return;
            }
            this.outer.refreshWelcomeState();
        }

        @Override
        public final void a() {
            AsyncLoader loader = this.outer.newFlagLoader();
            EventBus.post(new ScheduledTask(loader));
        }
    }

    /**
     * Posts tasks that add the WELCOME_CONVERSATION_ID conversation and a dummy dialog at the same
     * timestamp, then returns a message whose id is the dialog id plus "-wm", e.g.
     * KEY_WELCOME_DIALOG_ID-wm. The tasks are only posted, so they may not have run when the
     * caller uses the message.
     */
    private MessagingChatMessage createWelcomeMessage(String brandId, long timestamp, String messageText, int dialogSequenceNumber, MessagingChatMessage.MessageType type, String dialogId, MessagingChatMessage.MessageState messageState) {
        String messageId = dialogId + "-wm";
        Conversations context = this.controller.context;
        EventBus.post(new AddConversationTask(context, brandId, "WELCOME_CONVERSATION_ID", timestamp));
        DialogCache dialogCache = this.controller.dialogCache;
        EventBus.post(new InsertDummyDialogTask(dialogCache, brandId, dialogId, "WELCOME_CONVERSATION_ID", dialogSequenceNumber, timestamp));
        MessagingChatMessage welcomeChatMessage = new MessagingChatMessage("", messageText, timestamp, dialogId, messageId, type, messageState, EncryptionVersion.NONE);
        // Message and dummy dialog share one sequence number: -4 for welcome messages and -5 for
        // outbound campaign messages.
        welcomeChatMessage.f = dialogSequenceNumber;
        return welcomeChatMessage;
    }

    /**
     * Resolves the campaign text and type, then compares them with the stored welcome text to add,
     * replace or remove the outbound campaign message.
     */
    private void displayOutboundCampaignMessage(final String brandId, final String campaignId) {
        CampaignMessage campaign;
        if (!TextUtils.isEmpty(campaignId)) {
            campaign = CampaignStore.find(campaignId, brandId);
        } else {
            campaign = null;
        }
        // Without a campaign or with an empty locale field, the text comes from
        // CampaignStore.getMessage; otherwise extractContent parses it from the locale JSON, so
        // {"content":"Hi"} yields Hi.
        String messageText = (campaign == null || TextUtils.isEmpty(campaign.locale)) ? CampaignStore.getMessage(campaignId, brandId) : extractContent(campaign.locale, campaign);
        // Only a campaign whose locale JSON has a RichContentEvent type becomes
        // AGENT_STRUCTURED_CONTENT; all other cases, including no campaign, are BRAND.
        MessagingChatMessage.MessageType messageType = campaign != null && isRichContent(campaign.locale) ? MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT : MessagingChatMessage.MessageType.BRAND;
        String transactionId = CampaignStore.getTransactionId(campaignId, brandId);
        Logger.log("ConversationUtils", "newOutboundMessage: " + messageText + "\nmsgType: " + messageType.name(), null);
        // Empty text skips the welcome-text load entirely and goes straight to the removal at the
        // end.
        if (!TextUtils.isEmpty(messageText)) {
            final String outboundText = messageText;
            final MessagingChatMessage.MessageType outboundType = messageType;
            final CampaignMessage outboundCampaign = campaign;
            final String outboundTransactionId = transactionId;
            AmsMessages messages = this.controller.messages;
            AsyncLoader<String> loader = new AsyncLoader<>(() -> messages.e());
            loader.callback = welcomeMessageText -> {
                AmsMessages currentMessages = this.controller.messages;
                // Calls command.execute directly rather than posting a ScheduledTask, so this step
                // is issued before either branch below.
                new AsyncLoader<>(new AmsMessagesFlagTask(currentMessages)).command.execute();
                // No stored welcome text: posts the update task, then adds the campaign message
                // only when the campaign exists and is not expired, and reports a READ event for
                // its transaction.
                if (TextUtils.isEmpty(welcomeMessageText)) {
                    // createWelcomeMessage already posts the conversation and dummy dialog tasks
                    // here, before the expiry check, so they are queued even when the message is
                    // then skipped.
                    MessagingChatMessage outboundCampaignMessage = createWelcomeMessage(brandId, System.currentTimeMillis(), outboundText, -5, outboundType, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);
                    AsyncLoader removeLoader = new AsyncLoader<>(new AmsMessagesUpdateTask(this.controller.messages));
                    EventBus.post(new ScheduledTask(removeLoader));
                    if (outboundCampaign == null || outboundCampaign.isExpired()) {
                        Logger.log("ConversationUtils", "displayOutboundCampaignMessage: message expired, skipped", null);
                        return;
                    }
                    Logger.log("ConversationUtils", "displayOutboundCampaignMessage: Adding new outbound campaign welcome message.", null);
                    AmsMessages addMessages = this.controller.messages;
                    AsyncLoader addLoader = new AsyncLoader<>(() -> addMessages.c(outboundCampaignMessage, true));
                    EventBus.post(new ScheduledTask(addLoader));
                    Object[] args = new Object[0];
                    // Three counter values are taken first and a fourth inside the argument list,
                    // and they are passed out of order to ActionController.lookup to obtain the
                    // ConversationChannel; keep this call order.
                    int c1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int c2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int c3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    ConversationChannel channel = (ConversationChannel) ActionController.lookup(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), -1401253012, c1, 1401253018, c2, c3, args);
                    channel.sendEvent(brandId, outboundTransactionId, true, Event.READ, null, null, ActionController.getTimestamp());
                } else if (!outboundText.equals(welcomeMessageText)) {
                    MessagingChatMessage outboundCampaignMessage2 = createWelcomeMessage(brandId, System.currentTimeMillis(), outboundText, -5, outboundType, "KEY_WELCOME_DIALOG_ID", MessagingChatMessage.MessageState.READ);
                    Object[] args = new Object[0];
                    int c1 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int c2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int c3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    ConversationChannel channel2 = (ConversationChannel) ActionController.lookup(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), -1401253012, c1, 1401253018, c2, c3, args);
                    channel2.sendEvent(brandId, outboundTransactionId, true, Event.READ, null, null, ActionController.getTimestamp());
                    if (outboundCampaign == null || outboundCampaign.isExpired()) {
                        Logger.log("ConversationUtils", "displayOutboundCampaignMessage: Removing existing outbound welcome message", null);
                        AsyncLoader removeLoader = new AsyncLoader<>(new AmsMessagesUpdateTask(this.controller.messages));
                        EventBus.post(new ScheduledTask(removeLoader));
                        return;
                    }
                    Logger.log("ConversationUtils", "displayOutboundCampaignMessage: Updating existing outbound campaign welcome message with new one.", null);
                    AmsMessages updateMessages = this.controller.messages;
                    AsyncLoader updateLoader = new AsyncLoader<>(() -> updateMessages.c(outboundCampaignMessage2));
                    EventBus.post(new ScheduledTask(updateLoader));
                    // The analytics event needs the brand's auth params; without them only a log
                    // line is written, and the update already posted still stands.
                    AuthenticationParams lpAuthenticationParams = this.controller.authStore.getParams(brandId);
                    if (lpAuthenticationParams != null) {
                        AnalyticsService analytics = AnalyticsEvents.instance.service;
                        LPAuthenticationType authType = lpAuthenticationParams.authType;
                        // Creates the shared LocaleTag on first use so the language tag can be
                        // read.
                        if (LocaleTag.instance == null) {
                            LocaleTag.instance = new LocaleTag();
                        }
                        String language = LocaleTag.instance.getLanguageTag();
                        boolean richContent = outboundType == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;
                        EventTracker tracker = analytics.tracker;
                        EventName.ConsumerAction action = EventName.ConsumerAction.SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION;
                        // Event properties: auth type, language tag, whether the message is rich
                        // content, and the campaign transaction id.
                        EventProperty[] properties = {new EventProperty("auth_type", authType), new EventProperty("language", language), new EventProperty("richContent", richContent), new EventProperty("transaction_id", outboundTransactionId)};
                        tracker.logUserEvent(new EventPayload(action, properties));
                        return;
                    }
                    Logger.log("ConversationUtils", "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId, null);
                }
            };
            EventBus.post(new ScheduledTask(loader));
            return;
        }
        Logger.log("ConversationUtils", "displayOutboundCampaignMessage: Removing existing outbound welcome message", null);
        AmsMessages messages = this.controller.messages;
        AsyncLoader removeLoader = new AsyncLoader<>(new AmsMessagesUpdateTask(messages));
        EventBus.post(new ScheduledTask(removeLoader));
    }

    /**
     * True only for parseable JSON whose type equals RichContentEvent's name ignoring case, e.g.
     * {"type":"richcontentevent"}; empty input gives false, and invalid JSON logs an error and
     * gives false.
     */
    private static boolean isRichContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isRich = false;
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("type") && jsonObject.optString("type").equalsIgnoreCase(com.evdedex.api.response.model.Event.Types.RichContentEvent.name())) {
                isRich = true;
            }
            return isRich;
        } catch (JSONException e) {
            Logger.error("ConversationUtils", ErrorCode.ERR_00000161, "Exception while parsing json.", e);
            return false;
        }
    }

    /**
     * A content key wins whenever present; otherwise a ContentEvent type yields its message,
     * falling back to the campaign's text when that is empty, e.g.
     * {"type":"ContentEvent","message":""} returns campaignMessageResponse.text. Any other case
     * returns "", which sends displayOutboundCampaignMessage down its removal path.
     */
    private static String extractContent(String content, CampaignMessage campaignMessageResponse) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("content")) {
                return jsonObject.optString("content");
            }
            if (jsonObject.has("type")) {
                if (jsonObject.optString("type").equalsIgnoreCase(com.evdedex.api.response.model.Event.Types.ContentEvent.name())) {
                    String messageText = jsonObject.optString("message");
                    if (TextUtils.isEmpty(messageText)) {
                        return campaignMessageResponse.text;
                    }
                    return messageText;
                }
            }
            return "";
        } catch (JSONException e) {
            Logger.error("ConversationUtils", ErrorCode.ERR_00000161, "Exception while parsing json.", e);
            return "";
        }
    }

    /**
     * An injected active campaign is used first; otherwise the brand's stored campaign is used
     * when the auto-welcome config is on; otherwise the outbound welcome message is removed.
     */
    public final void updateOutboundCampaignMessage(final String brandId) {
        if (CampaignStore.isActive()) {
            displayOutboundCampaignMessage(brandId, CampaignStore.getInjectedActiveCampaign());
        } else if (RuntimeConfig.getBooleanConfig(AppConfig.instance.autoWelcomeKey)) {
            displayOutboundCampaignMessage(brandId, CampaignStore.getCampaignInfo(brandId));
        } else {
            Logger.log("ConversationUtils", "updateOutboundCampaignMessage: Removing existing outbound welcome message", null);
            AmsMessages messages = this.controller.messages;
            AsyncLoader removeLoader = new AsyncLoader<>(new AmsMessagesUpdateTask(messages));
            EventBus.post(new ScheduledTask(removeLoader));
        }
    }

    /**
     * Reached from AgentDetailsCallback once the dialog's conversation loads; reports no agent
     * plus whether that conversation's state is OPEN.
     */
    final void notifyNullAgent(Conversation conversation) {
        Logger.log("ConversationUtils", "onResult: Calling agent details callback with null agent", null);
        this.controller.onAgentDetails(null, conversation.state == ConversationState.OPEN);
    }

    public final void updateParticipants(String accountId, String[] participants, UserProfile.UserType userType, String welcomeMessageDialogId, boolean shouldNotifyUI, boolean shouldUpdateAgentData) {
        // Same as updateParticipantsWithCallback with no result callback.
        updateParticipantsWithCallback(accountId, participants, userType, welcomeMessageDialogId, shouldNotifyUI, shouldUpdateAgentData, null);
    }

    /**
     * For each non-empty participant id, loads the stored profile, and the callback decides
     * whether to create, reuse or refetch it; empty ids are skipped.
     */
    public final void updateParticipantsWithCallback(final String accountId, String[] participants, final UserProfile.UserType userType, final String welcomeMessageDialogId, final boolean shouldNotifyUI, final boolean shouldUpdateAgentData, final ResultCallback<AgentProfile, Exception> agentProfileResultCallback) {
        for (final String participantId : participants) {
            if (!TextUtils.isEmpty(participantId)) {
                UsersTable usersTable = this.controller.usersTable;
                AsyncLoader<AgentProfile> loader = new AsyncLoader<>(new ClassResolver(usersTable, participantId));
                loader.callback = agent -> {
                    // Unknown participant: stores a blank profile holding only the id and type,
                    // notifies messages.d or, when that is null, messages.g, then falls through to
                    // fetch full details.
                    if (agent == null) {
                        AgentProfile newAgent = new AgentProfile("", "", userType);
                        newAgent.agentId = participantId;
                        UsersTable users = this.controller.usersTable;
                        EventBus.post(new AgentUpdateEvent(users, newAgent));
                        AmsMessages messages = this.controller.messages;
                        AmsMessages.b listener = messages.d;
                        (listener == null ? messages.g : listener).a(newAgent);
                        Logger.debug("ConversationUtils", "First time bringing information for another participant that joined conversation " + welcomeMessageDialogId, null);
                    } else if (!agent.isBlank() && !shouldUpdateAgentData) {
                        if (agentProfileResultCallback != null) {
                            agentProfileResultCallback.onSuccess(agent);
                            return;
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(participantId)) {
                        AgentProfileRequest request = new AgentProfileRequest(this.controller, accountId, participantId, welcomeMessageDialogId, shouldNotifyUI);
                        // The result callback rides on the request so the caller is told once the
                        // fetched details arrive.
                        request.listener = agentProfileResultCallback;
                        request.fetchDetails();
                    } else if (TextUtils.isEmpty(welcomeMessageDialogId)) {
                        Logger.log("ConversationUtils", "sendUpdateUserRequest: no dialog id", null);
                    } else {
                        Conversations context = this.controller.context;
                        AsyncLoader<Conversation> dialogLoader = new AsyncLoader<>(new DialogDetailsTask(context, welcomeMessageDialogId));
                        // On load, AgentDetailsCallback reports a null agent through
                        // notifyNullAgent.
                        dialogLoader.callback = new AgentDetailsCallback(this);
                        EventBus.post(new ScheduledTask(dialogLoader));
                    }
                };
                EventBus.post(new ScheduledTask(loader));
            }
        }
    }

    /**
     * Runs the flag task and ends the session in messages.c.sessionId only when it reports true;
     * the Boolean result is unboxed, so it must not be null.
     */
    public final void refreshWelcomeState() {
        AmsMessages messages = this.controller.messages;
        AsyncLoader<Boolean> loader = new AsyncLoader<>(new AmsMessagesFlagTask(messages));
        loader.callback = isDone -> {
            if (isDone) {
                AmsMessages currentMessages = this.controller.messages;
                String sessionId = currentMessages.c.sessionId;
                ActionController.endSession(null, sessionId);
            }
        };
        EventBus.post(new ScheduledTask(loader));
    }

    /**
     * Builds the flag-task loader that WelcomeMessageListener.a posts.
     */
    private AsyncLoader newFlagLoader() {
        AmsMessages messages = this.controller.messages;
        return new AsyncLoader<>(new AmsMessagesFlagTask(messages));
    }

    /**
     * Cancels, with interruption, each tracked future that has neither finished nor been
     * cancelled, then empties the list so later requestWelcomeMessage calls start from an empty
     * list.
     */
    public final void cancelScheduledMessages() {
        ServiceState service = this.controller.serviceState;
        if (service != null) {
            synchronized (service) {
                for (ScheduledFuture future : service.scheduledFutures) {
                    if (!future.isCancelled() && !future.isDone()) {
                        future.cancel(true);
                    }
                }
                service.scheduledFutures.clear();
            }
        }
    }

    /**
     * Does nothing without a conversation for the account. The TTR timer is rescheduled only when
     * auto messages are off, no post-survey dialog is active, the account is not in off hours, and
     * the estimate is positive and new; the type update below runs regardless of those checks.
     */
    public final void updateTtrType(TTRType ttrType, long estimatedWaitTimeInSec, String accountId) {
        Logger.log("ConversationUtils", "update TTR type to - " + ttrType + ". EffectiveTTR = " + estimatedWaitTimeInSec, null);
        Conversations context = this.controller.context;
        Conversation conversation = context.getConversation(accountId);
        if (conversation != null) {
            TtrManager ttr = conversation.ttr;
            boolean isAutoMessagesEnabled = TtrManager.isAutoMessagesEnabled(accountId);
            if (!isAutoMessagesEnabled && !TtrManager.isPostSurveyDialog()) {
                long delayTillWhen = ttr.delayTillWhen;
                if (ttr.handleOffHours(accountId, delayTillWhen)) {
                    Logger.log("TTRManager", "showTTR: we're in off hours", null);
                } else if (estimatedWaitTimeInSec > 0 && ttr.effectiveTtr != estimatedWaitTimeInSec) {
                    ttr.effectiveTtr = estimatedWaitTimeInSec;
                    PreferencesHelper.getInstance();
                    PreferencesHelper.saveLong("EFFECTIVE_TTR", accountId, estimatedWaitTimeInSec);
                    long ttrDisplayDelay = ttr.getTtrDelay();
                    Logger.log("TTRManager", "ttrDisplayDelay " + ttrDisplayDelay, null);
                    // A negative delay leaves the previous ttrTask in place; otherwise the old
                    // task is removed before the new one is posted, so this path does not leave
                    // two pending.
                    if (ttrDisplayDelay >= 0) {
                        Handler uiHandler = Infra.instance.getApplicationHandler();
                        if (uiHandler != null) {
                            uiHandler.removeCallbacks(ttr.ttrTask);
                        }
                        ttr.ttrTask = ttr.new TtrTask(estimatedWaitTimeInSec, ttr.clockDiff, accountId);
                        if (uiHandler != null) {
                            uiHandler.postDelayed(ttr.ttrTask, ttrDisplayDelay);
                        }
                    }
                }
            }
            // Posts TtrTypeUpdateTask only when the type changes, after the in-memory field is
            // set.
            if (ttrType != conversation.ttrType) {
                Logger.log("Conversation", "Setting conversation ttr type: " + ttrType, null);
                conversation.ttrType = ttrType;
                EventBus.post(new TtrTypeUpdateTask(context, ttrType, conversation));
            }
        }
    }

    /**
     * Returns -1 when the account has no conversation. The clock offset comes from
     * conversationInfos, or 0 when absent, and is stored only when recomputing.
     */
    public final long calculateEffectiveTtr(String accountId, long ttrValue, long manualTTR, long whenToDisplay) {
        long effectiveTtr;
        long offset;
        ConversationInfo info = this.controller.conversationInfos.infos.get(accountId);
        if (info == null) {
            offset = 0;
        } else {
            offset = info.clockDiff;
        }
        Conversation conversation = this.controller.context.getConversation(accountId);
        if (conversation != null) {
            TtrManager ttr = conversation.ttr;
            Logger.log("TTRManager", "calculateEffectiveTTR: targetId=" + accountId + ", ttrValue=" + ttrValue + ", manualTTR=" + manualTTR + " ,delayTillWhen=" + whenToDisplay + ", clockDiff=" + offset, null);
            effectiveTtr = ttr.effectiveTtr;
            // Recomputes when no positive value is cached or any input differs; e.g. a cached 60
            // with the same ttrValue, manualTTR and whenToDisplay returns 60, while a new
            // manualTTR saves all three inputs to preferences and recomputes.
            if (effectiveTtr <= 0 || ttr.manualTtr != manualTTR || ttr.ttrValue != ttrValue || ttr.delayTillWhen != whenToDisplay) {
                ttr.ttrValue = ttrValue;
                ttr.manualTtr = manualTTR;
                ttr.delayTillWhen = whenToDisplay;
                ttr.clockDiff = offset;
                PreferencesHelper.getInstance();
                PreferencesHelper.saveLong("TTR_VALUE", accountId, ttrValue);
                PreferencesHelper.getInstance();
                PreferencesHelper.saveLong("MANUAL_TTR", accountId, manualTTR);
                PreferencesHelper.getInstance();
                PreferencesHelper.saveLong("DELAY_TILL_WHEN", accountId, whenToDisplay);
                effectiveTtr = ttr.computeEffectiveTtr();
            }
        } else {
            effectiveTtr = -1L;
        }
        return effectiveTtr;
    }
}
