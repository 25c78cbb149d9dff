/*
 * Runnable that completes a conversation's dialog list and syncs each entry through
 * SyncDialogsCommand. It loads the conversation's dialogs from the dialog cache with
 * LoadConversationDialogsTask, appends them to the list it was given, and adds each mapped dialog
 * the list lacks. It then calls syncDialog for every entry in the list. The list passed in is
 * changed in place and is not copied.
 */
package app.reflect;

import com.evdedex.api.response.types.DialogState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

public final class SyncDialogsRunnable implements Runnable {
    private SyncDialogsCommand command;
    private LegacyDialogRecord conversation;
    private ArrayList dialogs;
    private HashMap dialogMap;
@Override
    @SuppressWarnings({"resource", "ObjectAllocationInLoop"})
    public final void run() {
    final SyncDialogsCommand command1 = command;
    final LegacyDialogRecord conversation1 = conversation;
    final ArrayList dialogs1 = dialogs;
        final AbstractMap<String,ChatDialog> dialogMap1 = dialogMap;
        AsyncLoader<ArrayList<ChatDialog>> loader = new AsyncLoader<>(new LoadConversationDialogsTask(command1.actionController.dialogCache, conversation1.conversationId));
        final ArrayList<ChatDialog> deletedDialogs1 = loader.work.getResult();
        // addAll appends the cache results without checking what dialogs1 already holds.
        dialogs1.addAll(deletedDialogs1);
        // Mapped dialogs missing from the list are added and set to OPEN before syncing; contains
        // relies on ChatDialog equality.
        for (final ChatDialog dialog : dialogMap1.values())
            if (!dialogs1.contains(dialog)) {
                dialogs1.add(dialog);
                dialog.setState(DialogState.OPEN);
            }
        // Sync order follows the list: the dialogs passed in first, then the cache results, then
        // the mapped dialogs just added as OPEN.
        for (final Object dialog : dialogs1) {
            final ChatDialog record = (ChatDialog) dialog;
            command1.syncDialog(conversation1, record);
        }
    }
    public SyncDialogsRunnable(SyncDialogsCommand command, LegacyDialogRecord conversation, ArrayList dialogs, HashMap dialogMap) {
        this.command = command;
        this.conversation = conversation;
        this.dialogs = dialogs;
        this.dialogMap = dialogMap;
    }
}
