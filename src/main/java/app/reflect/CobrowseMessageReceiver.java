/*
 * Reacts to co-browse broadcasts for the conversation screen. It reads an automatic-message key, a
 * dialog id and two flags from the intent, and removes the co-browse message from the list when
 * the session for the stored co-browse dialog has ended. It reads and then clears the shared
 * coBrowseDialogId on the FileSharingManager core, so later broadcasts return early until that id
 * is set again.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class CobrowseMessageReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        ConversationFragment fragment = this.fragment;
        String temp_text = intent.getStringExtra("automaticMessageKey");
        String temp_text2 = intent.getStringExtra("dialogId");
        boolean newMessages = intent.getBooleanExtra("newMessages", false);
        boolean isMainDialogResolved = intent.getBooleanExtra("isMainDialogResolved", false);
        // The newMessages handling runs before, and apart from, the end-of-session check; each
        // link of messageList.i is null-checked first, so a missing list skips the b() call.
        if (newMessages) {
            if (fragment.messageList != null && fragment.messageList.i != null) {
                fragment.messageList.i.b_3.b();
            }
            Logger.i("ConversationFragment", "CoBrowseLogic cobrowsefragment registerCobrowseReceivedReceiver received system message " + Logger.formatValue(temp_text), null);
        }

        String mainDialogId = FileSharingManager.getInstance().core.dialogs.coBrowseDialogId;
        Logger.i("ConversationFragment", "automaticMessageKey: " + Logger.formatValue(temp_text) + " for dialogId: " + temp_text2, null);
        // Continues only when coBrowseDialogId is set and either isMainDialogResolved is true, or
        // the broadcast dialogId equals it and the key is one of the seven end keys; e.g. key
        // COLLABORATION_CALL_DECLINED for a different dialog id, with the flag false, returns
        // here.
        if (mainDialogId == null || ((!mainDialogId.equals(temp_text2) || temp_text == null || (!temp_text.equals("COLLABORATION_CALL_ENDED_BY_CONSUMER") && !temp_text.equals("COLLABORATION_CALL_ENDED_BY_AGENT") && !temp_text.equals("COLLABORATION_CALL_DECLINED") && !temp_text.equals("COLLABORATION_CALL_CANCEL_INVITATION") && !temp_text.equals("COLLABORATION_CALL_NOT_JOINED") && !temp_text.equals("COLLABORATION_CALL_TIMEOUT") && !temp_text.equals("COLLABORATION_CALL_ENDED"))) && !isMainDialogResolved)) {
            return;
        }
        Logger.d("ConversationFragment", "registerCobrowseReceivedReceiver: Remove CoBrows message from view", null);
        if (fragment.messageList != null) {
            fragment.messageList.post(new HideCoBrowseTask(fragment.messageList, temp_text2));
        }
        // Clearing the id makes every later broadcast stop at the null check above.
        FileSharingManager.getInstance().core.dialogs.coBrowseDialogId = null;
    }

    public CobrowseMessageReceiver(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
