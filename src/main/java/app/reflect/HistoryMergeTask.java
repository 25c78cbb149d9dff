/*
 * Applies a loaded page of older messages to the loader's list. It clears the loading flag,
 * converts the raw list to rows, and then either merges them into the existing items or prepends
 * them with update-listener and range notifications. After a prepend it may show a welcome
 * message, when a dispatched check passes and the welcome frequency is EVERY_CONVERSATION. Every
 * non-empty page ends with onHistoryMerged and a data-changed report made while holding the
 * loader's lock.
 */
package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.model.MessagingChatMessage;

import io.reactivex.internal.operators.observable.ObservableReplay;

import java.util.ArrayList;

final class HistoryMergeTask implements Runnable {
    private MessagesAsListLoader loader;
    private boolean notifyAdapter;
    private ArrayList list;

    HistoryMergeTask(MessagesAsListLoader messagesAsListLoader, ArrayList arrayList, boolean z) {
        this.loader = messagesAsListLoader;
        this.list = arrayList;
        this.notifyAdapter = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = "MessagesAsListLoader addOldMultiItem: " + this.loader.owner.hashCode();
        Logger.debug("MessagesAsListLoader", str, null);
        // The flag is cleared before the empty check, so an empty page still ends the loading
        // state, but it reports nothing.
        this.loader.isLoadingHistory = false;
        ArrayList<FullMessageRow> array = (ArrayList) MessagesAsListLoader.convertToRows(this.list);
        if (array.isEmpty()) {
            return;
        }
        // This is read before any insertion, so it tells whether this page is the first data the
        // list receives.
        boolean zIsEmpty = this.loader.items.isEmpty();
        // History entirely older than the current data is prepended, anything else is merged in
        if (!zIsEmpty && this.loader.items.get(0).compareByTime(array.get(array.size() - 1)) != 1) {
            // The merge path sends no range notification and does no welcome check; only
            // onHistoryMerged and the data-changed report follow.
            this.loader.mergeItems(array, true);
        } else {
            this.loader.insertItems(0, array, "addOldMultiItem");
            String str2 = "On history loaded - all before our current data set. 0 - " + array.size();
            Logger.debug("MessagesAsListLoader_MERGER", str2, null);
            // The new-message count splits the page for notifyHistoryLoaded. For example, a page
            // of 20 rows with 3 new passes 3 and 17.
            int iD = this.loader.countNewMessages(array);
            // Unread-aware notification happens only when the task's flag is set, the page holds
            // new messages and either the list was empty or a first-unread position is known.
            // Otherwise a plain range insert is reported.
            if (iD > 0 && (zIsEmpty || this.loader.firstUnreadPosition != -1) && this.notifyAdapter) {
                boolean z = this.loader.shouldScroll(array.size());
                this.loader.updateListener.onHistoryAdded(array.size(), zIsEmpty);
                this.loader.notifyHistoryLoaded(array.size(), true, iD, array.size() - iD, !z);
            } else {
                this.loader.updateListener.onHistoryAdded(array.size(), zIsEmpty);
                this.loader.notifyRangeInserted(array.size(), array.size());
            }
            if (!MessagesAsListLoader.access$3600(this.loader)) {
                FullMessageRow fullMessageRowL = this.loader.getLastItem();
                // If the last row is an agent quick-replies message, no welcome message is shown.
                // An empty list, whose last item is null, still goes on to the check.
                if (fullMessageRowL == null || fullMessageRowL.message.k != MessagingChatMessage.MessageType.AGENT_QUICK_REPLIES) {
                    Object[] objArr2 = {FileSharingManager.getInstance().core, this.loader.targetId};
                    int iC = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int iC2 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    int iC3 = ObservableReplay.SizeAndTimeBoundReplayBuffer.c();
                    // The dispatched call gets the controller core and the loader's targetId, and
                    // its Boolean result decides whether the welcome frequency is consulted.
                    if ((Boolean) ActionController.dispatch(ObservableReplay.SizeAndTimeBoundReplayBuffer.c(), -826493050, iC, 826493055, iC2, iC3, objArr2)) {
                        MessagesAsListLoader currentLoader = this.loader;
                        if (currentLoader.getWelcomeMessageFrequency() == LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION) {
                            currentLoader.showWelcomeMessage();
                        }
                    }
                }
            }
        }
        this.loader.onHistoryMerged(zIsEmpty);
        MessagesAsListLoader messagesAsListLoader = this.loader;
        // Items are read under the loader's monitor, so the report does not interleave with other
        // code synchronized on the same loader.
        synchronized (messagesAsListLoader) {
            messagesAsListLoader.resultObserver.onDataChanged(messagesAsListLoader.items, messagesAsListLoader);
        }
    }
}
