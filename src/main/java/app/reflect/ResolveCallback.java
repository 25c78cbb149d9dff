/*
 * Reports success with a null value once the loader finishes, whatever it returned, and does
 * nothing when no callback was given.
 */
package app.reflect;

public final class ResolveCallback implements AsyncLoader.Callback2 {
    private ResultCallback5 callback;

    @Override
    public final void onResult(Object t) {
        if (this.callback != null) {
            this.callback.onSuccess((Object) null);
        }
    }

    public ResolveCallback(ResultCallback5 callback) {
        this.callback = callback;
    }
}
