/*
 * Runnable that, when run, removes the pending entry for one brand and dialog from the offline
 * message manager, reached through the file-sharing listener's outer controller.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchEventTask implements Runnable {
    private ActionController.FileSharingListener handler;
    private String brandId = null;
    private String dialogId = null;

    public DispatchEventTask(ActionController.FileSharingListener fileSharingListener, String str, String str2) {
        this.handler = null;
        this.handler = fileSharingListener;
        this.brandId = str;
        this.dialogId = str2;
    }

    @Override
    public final void run() {
        ActionController.FileSharingListener fileSharingListener = this.handler;
        String str = this.brandId;
        String str2 = this.dialogId;
        OfflineMessageManager offlineMessageManager = fileSharingListener.outer.offlineManager;
        // Both ids must be non-null: a null brandId or dialogId makes this check throw before
        // anything is removed.
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        offlineMessageManager.pendingStore.removePending(str, str2);
    }
}
