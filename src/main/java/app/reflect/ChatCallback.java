package app.reflect;

/**
 * Holds the listener the host app gave the chat SDK for its events (ActionController.chatCallback);
 * until one is given, events go to a listener that ignores them.
 */
public final class ChatCallback {
    public ChatEventListener listener = new ChatEventListener.ChatEventAdapter();
}
