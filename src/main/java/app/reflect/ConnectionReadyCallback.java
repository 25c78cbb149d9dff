/*
 * Last step of the brand cleanup chain started by ChatFileCallback: once the brand-removal task
 * reports back, it reloads the controller's conversations.
 */
package app.reflect;

public final class ConnectionReadyCallback implements AsyncLoader.Callback {
    private ActionController controller;

    public ConnectionReadyCallback(ActionController actionController) {
        this.controller = actionController;
    }

    @Override
    public final void onResult(Object obj) {
        ActionController actionController = this.controller;
        Integer num = (Integer) obj;
        actionController.context2.reload();
    }
}
