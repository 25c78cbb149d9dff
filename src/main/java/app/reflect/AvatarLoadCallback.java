/*
 * Picasso load listener that takes no action on success or error; `onError` only rejects a null
 * exception.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarLoadCallback implements LoadListener {
    AvatarLoadCallback() {
    }

    @Override // app.reflect.LoadListener
    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
    }

    @Override // app.reflect.LoadListener
    public final void onSuccess() {
    }
}
