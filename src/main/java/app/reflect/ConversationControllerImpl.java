/*
 * Adapts an ActionController to the ConversationController interface. The active and paused flags
 * are kept in two volatile fields, and the three settings are read from RuntimeConfig each time
 * they are asked for. The remaining methods forward to the wrapped ActionController, to a
 * ConversationWelcomeManager the constructor builds on that same controller, or to
 * RequestDispatcher.
 */
package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.model.MessagingChatMessage;

public final class ConversationControllerImpl implements ConversationController {

    private final ActionController conversation;
    private final ConversationWelcomeManager messageRepository;
    /**
     * Volatile, so a value written by one thread is seen by later reads on another thread; nothing
     * locks read-then-write sequences on these flags.
     */
    private volatile boolean paused;
    private volatile boolean active;

    public ConversationControllerImpl(ActionController conversation) {
        this.conversation = conversation;
        this.messageRepository = new ConversationWelcomeManager(this.conversation);
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public final boolean isPaused() {
        return paused;
    }

    @Override
    public final String getConversationId() {
        // Returns the wrapped controller's dialog id, since there is no separate conversation id
        // field.
        return conversation.dialogId;
    }

    @Override
    public final boolean isSoundEnabled() {
        // Read from RuntimeConfig on every call, so a changed setting takes effect without
        // rebuilding this object.
        return RuntimeConfig.getBooleanConfig(AppConfig.bool.sound_enabled);
    }

    @Override
    public final boolean isVibrationEnabled() {
        return RuntimeConfig.getBooleanConfig(AppConfig.bool.vibration_enabled);
    }

    @Override
    public final int getRetryLimit() {
        return RuntimeConfig.getIntConfig(AppConfig.integer.retry_limit);
    }

    @Override
    public final void fetchConversation(final String accountId, final ResultCallback5<Integer, Exception> callback) {
        this.conversation.fetchConversation(accountId, callback);
    }

    @Override
    public final void addPendingId(final long pendingId) {
        // The same dialog id fills the first two id arguments of the request, and the two literal
        // ids mark the request as temporary.
        final String dialogId = this.conversation.dialogId;
        NewConversationRequest request = new NewConversationRequest(this.conversation, dialogId, dialogId,
                "TEMP_CONVERSATION", "TEMP_DIALOG");
        request.requestId = pendingId;
        // The id goes into the shared pending set before the send call, so the set already holds
        // it by the time the dispatcher has the request.
        this.conversation.conversations.pendingRequests.requestIds.add(pendingId);
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public final void sendWelcomeMessage(String convoId, String accountId, LPWelcomeMessage welcomeMessage) {
        // The welcome message is stored in the OFFLINE state. The manager takes the welcome
        // message before the account id, which is a different order from this method's parameters.
        this.messageRepository.dispatchWelcomeMessage(convoId, welcomeMessage, accountId, MessagingChatMessage.MessageState.OFFLINE);
    }

    @Override
    public final void insertMessage(final FullMessageRow fullMessageRow) {
        MessagingChatMessage messagingChatMessage = fullMessageRow.messagingChatMessage;
        FileRecord fileDetails = fullMessageRow.fileMessage;
        // Text messages have no file record, so -1 is passed to mean no file row, while file
        // messages pass the record's row id. The other arguments, including the final true, are
        // the same in both calls.
        if (fileDetails == null) {
            this.conversation.resendMessage(
                messagingChatMessage.b,
                messagingChatMessage.e,
                -1L,
                messagingChatMessage.k,
                true
            );
        } else {
            this.conversation.resendMessage(
                messagingChatMessage.b,
                messagingChatMessage.e,
                fileDetails.rowId,
                messagingChatMessage.k,
                true
            );

        }
    }
}
