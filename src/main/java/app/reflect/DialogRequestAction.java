/*
 * Shows a native dialog with both a positive and a negative button once the activity is ready. The
 * title, message and both labels are captured at construction and passed to NativeDialogBuilder,
 * and the ConnectionListener receives the button events.
 */
package app.reflect;

import android.app.Activity;

public final class DialogRequestAction
        extends ActivityRunnable
{
    private ConnectionListener listener;
    private String title;
    private String message;
    private String positiveLabel;
    private String negativeLabel;

    DialogRequestAction(BaseActivity paramBaseActivity2, ConnectionListener paramConnectionListener, String paramString1, String paramString2, String paramString3, String paramString4)
    {
        super(paramBaseActivity2);
        listener = paramConnectionListener;
        title = paramString1;
        message = paramString2;
        positiveLabel = paramString3;
        negativeLabel = paramString4;
    }

    @Override
    public final void onActivityReady(Activity paramActivity)
    {
        new NativeDialogBuilder(paramActivity, listener).setTitle(title).setMessage(message).setPositiveText(positiveLabel).setNegativeText(negativeLabel).build().show();
    }
}
