package app.reflect;

import com.evdedex.api.response.types.DialogState;

/**
 * Reports no agent details for the loaded dialog, flagging whether that dialog is OPEN. The result
 * must be a non-null ChatDialog.
 */
public final class NullAgentDetailsCallback implements AsyncLoader.Callback2 {
    private DialogController controller;

    @Override
    public final void onResult(Object t) {
        ChatDialog dialog = (ChatDialog) t;

        Logger.debug("DialogUtils", "onResult: Calling agent details callback with null agent", null);

        this.controller.components.onAgentDetails(null, dialog.state == DialogState.OPEN);
    }

    public NullAgentDetailsCallback(DialogController controller) {
        this.controller = controller;
    }
}
