package app.reflect;

/** The outcome of a chat SDK request: its result, or the error it ended with. */
public interface ResultCallback5<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
