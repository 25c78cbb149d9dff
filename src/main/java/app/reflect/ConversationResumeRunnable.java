/*
 * Runnable that switches the conversation fragment to the captured dialog id, dismisses the
 * off-hours snackbar when a controller exists, and opens the chat screen for the fragment's
 * activity.
 */
package app.reflect;

public final class ConversationResumeRunnable implements Runnable {
    private ConversationFragment fragment;
    private String dialogId;

    public ConversationResumeRunnable(ConversationFragment conversationFragment, String str) {
        this.fragment = conversationFragment;
        this.dialogId = str;
    }

    @Override
    public final void run() {
        ConversationFragment conversationFragment = this.fragment;
        conversationFragment.dialogId = this.dialogId;
        // With no controller there is no snackbar to dismiss; the chat screen still opens.
        OffHoursController offHoursController = conversationFragment.offHoursController;
        if (offHoursController != null) {
            offHoursController.snackBar.dismiss();
        }
        ChatScreenNavigator.open(conversationFragment.getActivity());
    }
}
