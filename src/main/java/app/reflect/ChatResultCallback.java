package app.reflect;

/** The result a chat handler hands back: a value, or the error. */
public interface ChatResultCallback<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
