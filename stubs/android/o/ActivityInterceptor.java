// Stand-in for the app-protection SDK's activity interceptor (outside code, not served by any
// registry): it names the activity the SDK watches; the stand-in only keeps it.
package o;

import android.app.Activity;

public final class ActivityInterceptor {
    public final Activity activity;

    public ActivityInterceptor(Activity activity) {
        this.activity = activity;
    }
}
