package app.reflect;

/** The result of an asynchronous SDK call: a value, or the error that stopped it. */
public interface ResultCallback<T, E extends Throwable> {
    void onSuccess(T result);

    void onError(E error);
}
