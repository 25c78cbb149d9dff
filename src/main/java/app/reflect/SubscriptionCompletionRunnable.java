/*
 * Posted by SubscriptionListener after a subscription reply; resumes sending offline messages when
 * the subscribed dialog is still the open one.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.api.response.types.DialogState;

public final class SubscriptionCompletionRunnable implements Runnable {
    private SubscriptionListener subscription;

    @Override
    public final void run() {
        SubscriptionListener subscription = this.subscription;
        Intrinsics.checkNotNullParameter(subscription, "");
        DialogCache dialogCache = subscription.connectionManager.dialogs;
        ChatDialog activeDialog = dialogCache.activeDialog;
        if (activeDialog != null) {
            // A closed active dialog counts as no dialog.
            if (activeDialog.state == DialogState.CLOSE) {
                activeDialog = null;
            }
        }
        // With no open dialog the compared id is null, which never equals the non-null dialogId
        // that SubscriptionListener checks in its constructor, so nothing is sent.
        if (Intrinsics.areEqual(activeDialog == null ? null : activeDialog.dialogId, subscription.dialogId)) {
            OfflineMessageManager offlineMessageManager = subscription.connectionManager.offlineMessageManager;
            OfflineMessageSender offlineMessageDelegate = offlineMessageManager.delegate;
            // The offline sender is activated before its dialog task is posted.
            offlineMessageDelegate.setActive(true);
            Intrinsics.checkNotNullParameter(activeDialog, "");
            TaskExecutor.post(new SendOfflineDialogTask(offlineMessageManager, activeDialog));
        }
    }

    public SubscriptionCompletionRunnable(SubscriptionListener subscription) {
        this.subscription = subscription;
    }
}
