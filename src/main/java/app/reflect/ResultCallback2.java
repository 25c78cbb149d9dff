package app.reflect;

/** The result of an asynchronous chat query for a screen: a value, or the failure. */
public interface ResultCallback2<T, E extends Throwable> {
    void onSuccess(T result);

    void onFailure(E failure);
}
