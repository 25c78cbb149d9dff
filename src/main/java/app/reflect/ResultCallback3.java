package app.reflect;

/**
 * Results arrive one at a time through onResult; onComplete carries no data.
 */
public interface ResultCallback3<TRes> {

    void onResult(TRes result);

    void onComplete();

}
