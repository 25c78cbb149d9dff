package app.reflect;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sends one consumer message. It is stored at once (pending in the open dialog, else queued in a
 * temporary dialog) and published to the dialog under its event id; with no open conversation a
 * new one is asked for first, and the queued messages go out when the server reports it open
 * (NotificationParsers calls sendWaiting).
 */
public class MessageSender {
    private static final List<MessageSender> waiting = new ArrayList<>();
    protected final ActionController controller;
    protected final String brandId;
    protected final String targetId;
    protected MaskedMessage maskedMessage;
    private final JsonArrayHolder metadata;
    public Callback callback;
    protected String eventId;

    public MessageSender(ActionController controller, String brandId, String targetId, MaskedMessage message,
            JsonArrayHolder metadata) {
        this.controller = controller;
        this.brandId = brandId;
        this.targetId = targetId;
        this.maskedMessage = message;
        this.metadata = metadata;
    }

    public void send() {
        ChatDialog dialog = controller.dialogCache.getActiveDialog();
        if (dialog != null && dialog.state == DialogState.CLOSE) {
            dialog = null;
        }
        eventId = UUID.randomUUID().toString();
        boolean open = dialog != null && dialog.state == DialogState.OPEN;
        String consumerId = controller.usersTable.getConsumerId(brandId);
        controller.messages.addMessage(new MessagingChatMessage(consumerId, maskedMessage.dbMessage,
                System.currentTimeMillis(), dialog == null ? "TEMP_DIALOG" : dialog.dialogId, eventId,
                MessagingChatMessage.MessageType.CONSUMER, open ? MessagingChatMessage.MessageState.PENDING
                        : MessagingChatMessage.MessageState.QUEUED, EncryptionVersion.NONE), true);
        if (open) {
            publish(dialog);
            return;
        }
        synchronized (waiting) {
            waiting.add(this);
        }
        if (dialog == null) {
            controller.dialogCache.addTempDialog(brandId, targetId, DialogState.QUEUED, System.currentTimeMillis());
            SocketManager.getInstance().send(brandId, new ConversationRequest(controller.appId, TTRType.NORMAL, brandId, "", null));
        }
    }

    private void publish(ChatDialog dialog) {
        SocketManager.getInstance().send(brandId, new MessageRequest(dialog.conversationId, dialog.dialogId, eventId,
                new TextPublishMessage(maskedMessage.serverMessage), metadata));
    }

    /** Publishes the messages that waited for a conversation to the dialog that opened for it. */
    static void sendWaiting(ChatDialog dialog) {
        List<MessageSender> senders;
        synchronized (waiting) {
            senders = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (MessageSender sender : senders) {
            sender.publish(dialog);
        }
    }
}
