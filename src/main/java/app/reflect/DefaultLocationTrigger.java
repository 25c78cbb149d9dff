package app.reflect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The location trigger that ServiceModule provides: it starts the service component it is handed,
 * with the context it was made with.
 */
public final class DefaultLocationTrigger implements LocationTrigger {
    private final Context context;

    public DefaultLocationTrigger(Context context) {
        this.context = context;
    }

    @Override
    public void start(ComponentName component) {
        context.startService(new Intent().setComponent(component));
    }
}
