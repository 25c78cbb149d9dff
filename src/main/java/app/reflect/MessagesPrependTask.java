/*
 * Merges a batch of older rows into the view model. It compares the ends of the batch with the
 * ends of the current list. Depending on the result, it loads the batch, merges it, or posts
 * EmptyStateRemoveTask and then hands the batch to ApplyMessagesRunnable.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Prepend messages task
public final class MessagesPrependTask implements Runnable {
    private ChatViewModel loader;
    private ArrayList items;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        ArrayList list = items;

        // The flag is cleared first. Only the path that posts ApplyMessagesRunnable sets it again.
        loader2.isLoadingOlder = false;
        if (loader2.messages.isEmpty()) {
            loader2.loadMessages(list, false, false);
            return;
        }

        // When rows already exist, the batch must be non-empty, because both of its ends are read
        // here.
        FullMessageRow fullMessageRow = (FullMessageRow) list.get(list.size() - 1);
        FullMessageRow firstMessageRow = loader2.messages.get(0);
        FullMessageRow firstMessageRowFromList = (FullMessageRow) list.get(0);
        FullMessageRow lastMessageRow = loader2.messages.get(loader2.messages.size() - 1);

        int compareToFirst = firstMessageRow.compareRows(fullMessageRow);
        int compareToLast = firstMessageRowFromList.compareRows(lastMessageRow);

        // A result of 1 when comparing the current first row with the batch's last row sends the
        // batch through prepareLoad and ApplyMessagesRunnable, with the loading flag raised.
        if (compareToFirst == 1) {
            if (list != null && !list.isEmpty()) {
                loader2.post(new EmptyStateRemoveTask(loader2));
                loader2.prepareLoad();
                loader2.isLoadingOlder = true;
                loader2.post(new ApplyMessagesRunnable(loader2, list, false));
                return;
            }

            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull("MessagesAsListLoader addOldMultiItem no messages.", "");
            Logger.debug("MessagesAsListLoader", "MessagesAsListLoader addOldMultiItem no messages.", null);
        } else {
            // A result of 1 when comparing the batch's first row with the current last row loads
            // the batch with the same flags used for an empty list. Any other result merges it.
            if (compareToLast == 1) {
                loader2.loadMessages(list, false, false);
            } else {
                loader2.mergeMessages(list);
            }
        }
    }

    public MessagesPrependTask(ChatViewModel viewModel, ArrayList items) {
        loader = viewModel;
        this.items = items;
    }
}
