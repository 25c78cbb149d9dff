/*
 * Shows a short toast with the string resource given at construction, using the context of the
 * owner's recycler view. When that weak reference has been cleared, nothing is shown.
 */
package app.reflect;

import android.view.View;
import android.widget.Toast;

public final class ShowToastRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private int resId;

    public ShowToastRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, int i) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        resId = i;
    }

    @Override
    public final void run() {
        View view = loaderCallbacks.owner.recyclerViewRef.get();
        if (view != null) {
            Toast.makeText(view.getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }
}
