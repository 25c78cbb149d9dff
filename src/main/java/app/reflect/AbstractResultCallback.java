/*
 * Base result callback that fixes onComplete as a final no-op, leaving subclasses only onResult to
 * implement.
 */
package app.reflect;

public abstract class AbstractResultCallback<TRes> implements ResultCallback3<TRes> {

    @Override
    public final void onComplete() {
        // no-op
    }

}
