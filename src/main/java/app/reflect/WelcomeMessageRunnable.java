/*
 * Places a welcome message row in the loader's list and reports the outcome through callbacks.b:
 * true when a row was inserted, false when it was withheld. Rows whose f is -4 are handled here as
 * welcome rows. An existing one near the end can be replaced, and a new one short-circuits to
 * callbacks.a when the owner already reports a welcome message.
 */
package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.List;

public final class WelcomeMessageRunnable
    implements Runnable
{

    private AmsMessages.b.d callbacks;
    private FullMessageRow item;
    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private LPWelcomeMessage welcomeMessage;

    public WelcomeMessageRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, FullMessageRow fullmessagerow, AmsMessages.b.d welcomecallback, LPWelcomeMessage lpwelcomemessage) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        item = fullmessagerow;
        callbacks = welcomecallback;
        welcomeMessage = lpwelcomemessage;
    }

    @Override
    public final void run() {
        // When the item itself has f of -4 and the owner already has a welcome message, only
        // callbacks.a is called and the list is left untouched.
        if (item.messagingChatMessage.f == -4 && loaderCallbacks.owner.hasWelcomeMessage()) {
            callbacks.a();
            return;
        }
        MessagesAsListLoader loader = loaderCallbacks.owner;
        // An OFFLINE item with no open conversation is appended at the end, unless the last row
        // already has f of -4.
        if (item.messagingChatMessage.h == MessagingChatMessage.MessageState.OFFLINE && !loader.hasOpenConversation()
                && (loader.getLastRow() == null || loader.getLastRow().messagingChatMessage.f != -4)) {
            loader.insertWelcomeMessage(loader.messageRows.size(), item, welcomeMessage);
            callbacks.b(true);
            return;
        }
        // Find the insert position, skipping trailing loading and date rows and
        // counting an existing welcome message (and its quick replies) to replace
        int index = loader.messageRows.size() - 1;
        int removeCount;
        while (true) {
            if (index <= 0) {
                index = 0;
                removeCount = 0;
                break;
            }
            MessagingChatMessage message = loader.messageRows.get(index).messagingChatMessage;
            if (message.k.equals(MessagingChatMessage.MessageType.LOADING)
                    || message.k.equals(MessagingChatMessage.MessageType.DATE_HEADER)) {
                index--;
                continue;
            }
            if (message.k.equals(MessagingChatMessage.MessageType.AGENT_QUICK_REPLIES)) {
                index--;
                // Quick replies count only when the row above them has f of -4; otherwise the
                // method returns without calling either callback.
                if (loader.messageRows.get(index).messagingChatMessage.f != -4) {
                    return;
                }
                removeCount = 2;
            } else if (message.f == -4) {
                removeCount = 1;
            } else {
                // An ordinary message ends the scan, and the insert goes just after it.
                index++;
                removeCount = 0;
            }
            break;
        }
        for (int i = 0; i < removeCount; i++) {
            // Removing twice at the same index works because the second row shifts down into that
            // index after the first removal.
            loader.messageRows.remove(index);
            loader.listener.onItemRemoved(index);
        }
        if (welcomeMessage.frequency == LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION) {
            loader.insertWelcomeMessage(index, item, welcomeMessage);
            callbacks.b(true);
            return;
        }
        List<FullMessageRow> rows = loader.messageRows;
        // For any other frequency, an agent or consumer row above index 0 means the message is
        // withheld and b gets false.
        for (int i = rows.size() - 1; i > 0; i--) {
            MessagingChatMessage.MessageType type = rows.get(i).messagingChatMessage.k;
            if (type != MessagingChatMessage.MessageType.LOADING
                    && (MessagingChatMessage.MessageType.isAgent(type) || MessagingChatMessage.MessageType.isConsumer(type))) {
                callbacks.b(false);
                return;
            }
        }
        FullMessageRow row = loader.getRowAt(index);
        // If the row at the chosen index is a date header, the welcome row goes just after it.
        loader.insertWelcomeMessage(row != null && row.messagingChatMessage.k.equals(MessagingChatMessage.MessageType.DATE_HEADER) ? index + 1 : index, item, welcomeMessage);
        callbacks.b(true);
    }
}
