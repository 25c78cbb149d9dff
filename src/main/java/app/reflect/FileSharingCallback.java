/*
 * Middle step of the brand cleanup chain. After the dialog removal task finishes, it releases the
 * whole dialog cache, drops the brand from the controller's conversations, and schedules
 * Conversations.RemoveBrandTask with ConnectionReadyCallback as the next step.
 */
package app.reflect;

public final class FileSharingCallback implements AsyncLoader.Callback {
    private ActionController controller;
    private String key;

    public FileSharingCallback(ActionController actionController, String str) {
        this.controller = actionController;
        this.key = str;
    }

    @Override
    public final void onResult(Object obj) {
        ActionController actionController = this.controller;
        String str = this.key;
        Integer num = (Integer) obj;
        actionController.dialogCache.releaseAll();
        Conversations context2 = actionController.context2;
        context2.removeBrand(str);
        AsyncLoader asyncLoader = new AsyncLoader<>(new Conversations.RemoveBrandTask(context2, str));
        asyncLoader.callback = new ConnectionReadyCallback(actionController);
        EventBus.post(new ScheduledTask(asyncLoader));
    }
}
