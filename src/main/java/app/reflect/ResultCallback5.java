package app.reflect;

/**
 * Gets either a result or an error of the declared type.
 */
public interface ResultCallback5<T, E extends Throwable> {
    void onSuccess(T t);

    void onError(E e);
}
