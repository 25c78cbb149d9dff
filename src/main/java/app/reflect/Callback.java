package app.reflect;

/** The caller's listener of one message send (SendMessageTask hands it to MessageSender). */
public interface Callback {
}
