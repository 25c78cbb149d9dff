/*
 * Forwards each Either outcome passed to onResult, unchanged, to the Kotlin function given at
 * construction.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements OutcomeObserver {
    private Function1 callback;

    public ResultCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Either either) {
        this.callback.invoke(either);
    }
}
