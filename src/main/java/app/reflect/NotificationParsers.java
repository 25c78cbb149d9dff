/*
 * Picks a parser by the notification's type string and returns null for every other type.
 * Messaging events feed the message store. Conversation changes feed the private apply method,
 * which updates, closes or creates dialogs, subscribes to a new dialog's events and releases
 * MessageSender's waiting messages once a dialog opens.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsers of what the messaging server sends unasked (ResponseMap.fallbackFactory): conversation
 * changes (cqm.ExConversationChangeNotification) go to the dialog store, and a dialog's events
 * (ms.MessagingEventNotification) to the message store.
 */
public final class NotificationParsers extends ParserFactory {
    private final ActionController controller;

    public NotificationParsers(ActionController controller) {
        this.controller = controller;
    }

    @Override
    protected final ResponseParser findParser(String type) {
        if ("ms.MessagingEventNotification".equals(type)) {
            // A new anonymous parser is built on each lookup, and its getMessageType reports the
            // type it was found under.
            return new ResponseParser<MessagingEventNotification, AbstractRequest2>() {
                @Override
                public String getMessageType() {
                    return type;
                }

                @Override
                protected MessagingEventNotification parseResponse(JSONObject json) throws JSONException {
                    return new MessagingEventNotification(json);
                }

                @Override
                protected boolean consume(MessagingEventNotification notification) {
                    // Only the first change's dialog picks the consumer for the whole batch. With
                    // no changes, consumerId stays null. If that dialog isn't cached, the lookup
                    // is made with a null brand.
                    String consumerId = null;
                    if (!notification.changes.isEmpty()) {
                        ChatDialog dialog = controller.dialogCache.getDialog(notification.changes.get(0).dialogId);
                        consumerId = controller.usersTable.getConsumerId(dialog == null ? null : dialog.brandId);
                    }
                    controller.messages.addChanges(notification.changes, consumerId);
                    return true;
                }
            };
        }
        if ("cqm.ExConversationChangeNotification".equals(type)) {
            return new ResponseParser<ConversationChangeNotification, AbstractRequest2>() {
                @Override
                public String getMessageType() {
                    return type;
                }

                @Override
                protected ConversationChangeNotification parseResponse(JSONObject json) throws JSONException {
                    return new ConversationChangeNotification(json);
                }

                @Override
                protected boolean consume(ConversationChangeNotification notification) {
                    for (ConversationChangeDetail change : notification.body.changes) {
                        if (change != null) {
                            apply(change.record);
                        }
                    }
                    return true;
                }
            };
        }
        return null;
    }

    /**
     * A conversation that opened takes the place of the temporary dialog (its queued messages move to
     * it and are sent) or becomes the active dialog; its events are subscribed to. A closed one
     * closes its dialog; any other change updates the dialog. An agent newly assigned to an open
     * conversation has its profile fetched.
     */
    private void apply(LegacyDialogRecord record) {
        DialogCache dialogs = controller.dialogCache;
        // The same derived id is used for the cache lookup, the message move and the event
        // subscription below.
        String dialogId = DialogUpdate.dialogIdFrom(record);
        ChatDialog dialog = dialogs.getDialog(dialogId);
        // A close for a dialog that isn't cached is ignored.
        if (record.state == ConversationState.CLOSE) {
            if (dialog != null) {
                dialogs.updateClosedDialog(record, dialog, true).task.execute();
            }
            return;
        }
        // This check runs before updateDialogs, so it compares against the agent stored earlier.
        // For example, stored agent a1 and record agent a2 triggers a fetch, while a2 arriving
        // again does not.
        if (!TextUtils.isEmpty(record.assignedAgentId)
                && (dialog == null || !record.assignedAgentId.equals(dialog.assignedAgentId))) {
            new DialogController(controller).fetchAgentDetails(record.brandId, new String[]{record.assignedAgentId},
                    UserProfile.UserType.AGENT, dialogId, false);
        }
        // A known dialog is only updated here; it is not made active and not subscribed again.
        if (dialog != null) {
            dialogs.updateDialogs(record);
            return;
        }
        // With no temporary dialog to promote, a fresh dialog is built from the record instead.
        AsyncLoader<ChatDialog> promoted = dialogs.promoteTempDialog(record);
        if (promoted != null) {
            dialog = promoted.task.execute();
            // Moves the messages that MessageSender stored under "TEMP_DIALOG" to the real dialog
            // id.
            controller.messages.updateConversationServerId(dialogId, "TEMP_DIALOG");
        } else {
            dialog = DialogCache.createDialogs(record).get(0);
        }
        dialogs.setActiveDialog(dialog);
        // Subscribes so that later ms.MessagingEventNotification messages for this dialog arrive.
        SocketManager.getInstance().send(record.brandId,
                new SubscribeMessagingEventsRequest(record.conversationId, dialogId, 0));
        // If the new dialog isn't OPEN yet, the queued senders stay in MessageSender's waiting
        // list.
        if (dialog.state == DialogState.OPEN) {
            MessageSender.sendWaiting(dialog);
        }
    }
}
