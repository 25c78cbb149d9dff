package app.reflect;

/** Receives one kind of app event. */
public interface EventSubscriber<T> {
    void onEvent(T event);
}
