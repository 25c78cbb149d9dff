/*
 * Handles off-hours broadcasts for the conversation the controller is showing by swapping the TTR
 * snack bar for the off-hours message.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

/**
 * Receiver for off hours time broadcasts.
 */
public final class OffHoursReceiver implements ReceiverRegistry.BroadcastListener {

    private OffHoursController controller;

    public OffHoursReceiver(OffHoursController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        OffHoursController controller = this.controller;

        Logger.d("InlineMessagesController", "Off hours broadcast", null);
        String targetId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        // Broadcasts for other targets, or without a target extra, are ignored because null never
        // equals a string. Since equals is called on the listener's id, that id must not be null.
        if (controller.listener.getTargetId().equals(targetId)) {
            // hide ttr snack bar
            controller.snackBar.hideMessage();
            // show off hours message
            controller.offHoursView.updateFromBroadcast(context, intent);
        }
    }

}
