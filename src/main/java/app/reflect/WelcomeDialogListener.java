/*
 * Receives a Boolean result from an AsyncLoader. When it is true, it logs and sets
 * messages.connected; a false result changes nothing.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class WelcomeDialogListener implements AsyncLoader.Callback2 {

    private AmsMessages messages;

    public WelcomeDialogListener(AmsMessages messages) {
        this.messages = messages;
    }

    @Override
    public final void onResult(Object data) {
        // Unboxing throws if data is null or not a Boolean.
        if ((Boolean) data) {
            Logger.info("AmsMessages", "removeLastOutboundMessage: Found welcome message dialog without welcome message. Add welcomeMessage listener.", null);
            messages.connected = true;
        }
    }
}
