/*
 * Starts a chain of brand cleanup steps. It drops the brand's dialogs from the in-memory dialog
 * cache, then schedules the stored-dialog removal task, and that task's result goes to
 * FileSharingCallback to continue the cleanup for the same key.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class ChatFileCallback implements AsyncLoader.Callback {
    private ActionController controller;
    private String key;

    public ChatFileCallback(ActionController actionController, String str) {
        this.controller = actionController;
        this.key = str;
    }

    @Override
    public final void onResult(Object obj) {
        ActionController actionController = this.controller;
        String str = this.key;
        Integer num = (Integer) obj;
        AmsMessages amsMessages = actionController.messages;
        DialogCache dialogCache = actionController.dialogCache;
        // The cache is cleared right away, before the scheduled removal task runs on the event
        // bus.
        dialogCache.removeBrandDialogs(str);
        AsyncLoader asyncLoader = new AsyncLoader<>(new DialogCache.RemoveBrandDialogsTask(dialogCache, str));
        asyncLoader.callback = new FileSharingCallback(actionController, str);
        EventBus.post(new ScheduledTask(asyncLoader));
    }
}
