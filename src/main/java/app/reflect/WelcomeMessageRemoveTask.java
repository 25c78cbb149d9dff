/*
 * Strips welcome content from the end of the chat list and reorganizes the rows. When the
 * conversation needs clearing, it posts a MessagesClearTask that does not reload. Each removal
 * takes the last row left by the step before, so the order of the checks decides which rows are
 * removed.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeMessageRemoveTask implements Runnable {
    private ChatViewModel loader;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;


        if (loader2.isWelcomeRow(loader2.messages.size() - 1)) {
            loader2.removeWelcomeRow();
        }
        if (loader2.hasOutboundWelcome()) {
            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull("removeFirstOutboundMessage: Removing outbound welcome message", "");
            Logger.debug("MessagesAsListLoader", "removeFirstOutboundMessage: Removing outbound welcome message", null);

            // After the removal, the list size equals the removed index, so notifying at
            // messages.size() targets the row just removed. Example: with 5 rows, row 4 is removed
            // and position 4 is notified.
            loader2.removeRow(loader2.messages.size() - 1, "removeFirstOutboundMessage");
            loader2.listAdapter.notifyRowRemoved(loader2.messages.size());

            // Organizing holds the view model's lock, both here and again after all removals.
            synchronized (loader2) {
                loader2.messageOrganizer.organize(loader2.messages, loader2);
            }
        }

        if (loader2.hasWelcomeQuickReplies()) {
            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull("removeWelcomeMessage: Removing welcome message quick replies", "");
            Logger.debug("MessagesAsListLoader", "removeWelcomeMessage: Removing welcome message quick replies", null);

            loader2.removeRow(loader2.messages.size() - 1, "removeWelcomeMessage");
            loader2.listAdapter.notifyRowRemoved(loader2.messages.size());
        }

        if (loader2.getLastRow() != null && loader2.getLastRow().message.f == -4) {
            Intrinsics.checkNotNull("MessagesAsListLoader", "");
            Intrinsics.checkNotNull("removeWelcomeMessage: Removing welcome message", "");
            Logger.debug("MessagesAsListLoader", "removeWelcomeMessage: Removing welcome message", null);

            loader2.removeRow(loader2.messages.size() - 1, "removeWelcomeMessage");
            loader2.listAdapter.notifyRowRemoved(loader2.messages.size());

            // The welcome tracker is dismissed only when a last row with f equal to -4 was
            // removed.
            loader2.welcomeTracker.dismiss();
        }

        synchronized (loader2) {
            loader2.messageOrganizer.organize(loader2.messages, loader2);
        }

        if (FileSharingManager.getInstance().core.conversations.requiresClear(loader2.conversationId)) {
            loader2.post(new MessagesClearTask(loader2, false));
        }
    }

    public WelcomeMessageRemoveTask(ChatViewModel viewModel) {
        loader = viewModel;
    }
}
