/*
 * Handles TTR broadcasts for the controller's current target by hiding the off-hours message and
 * updating the TTR snack bar.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

/**
 * Receiver for TTR time broadcasts.
 */
public final class TtrReceiver implements ReceiverRegistry.BroadcastListener {

    private OffHoursController controller;

    public TtrReceiver(OffHoursController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        OffHoursController controller = this.controller;

        Logger.d("InlineMessagesController", "TTR broadcast", null);
        String targetId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        if (controller.listener.getTargetId().equals(targetId)) {
            // Unlike the off-hours receiver, this gives the snack bar the controller's own
            // context, which is held weakly. If that context has been collected, the broadcast is
            // dropped.
            Context ctx = controller.contextRef.get();
            if (ctx != null) {
                // hide off hours message
                controller.offHoursView.hideMessage();
                // show ttr snack bar
                controller.snackBar.updateFromBroadcast(ctx, intent);
            }
        }
    }

}
