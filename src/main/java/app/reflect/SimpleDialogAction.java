/*
 * Shows a native dialog once the activity is ready, using the first string as the dialog's title
 * and the second as its message. No button text is set here, and button events go to the
 * ConnectionListener.
 */
package app.reflect;

import android.app.Activity;

public final class SimpleDialogAction
        extends ActivityRunnable
{
    private ConnectionListener listener;
    private String message;
    private String positiveLabel;

    public SimpleDialogAction(BaseActivity paramBaseActivity2, ConnectionListener paramConnectionListener, String paramString1, String paramString2)
    {
        super(paramBaseActivity2);
        listener = paramConnectionListener;
        message = paramString1;
        positiveLabel = paramString2;
    }

    @Override
    public final void onActivityReady(Activity paramActivity)
    {
        new NativeDialogBuilder(paramActivity, listener).setTitle(message).setMessage(positiveLabel).build().show();
    }
}
