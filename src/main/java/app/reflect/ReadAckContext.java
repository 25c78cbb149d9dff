/*
 * Holds the controller that read-ack handling reads from, plus a receiver registry that starts
 * unset.
 */
package app.reflect;

public final class ReadAckContext {
    public final ActionController client;
    public ReceiverRegistry receiver = null;

    public ReadAckContext(ActionController conversationManager) {
        this.client = conversationManager;
    }
}
