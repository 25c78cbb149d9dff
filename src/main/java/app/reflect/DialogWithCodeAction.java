/*
 * Shows a two-button native dialog once the activity is ready. The title and both button labels
 * are given as resource ids, while the message is a literal string. All values are captured at
 * construction, and button events go to the stored ConnectionListener.
 */
package app.reflect;

import android.app.Activity;

public final class DialogWithCodeAction
        extends ActivityRunnable
{
    private ConnectionListener listener;
    private int titleRes;
    private String message;
    private int positiveRes;
    private int negativeRes;

    DialogWithCodeAction(BaseActivity paramBaseActivity2, ConnectionListener paramConnectionListener, int paramInt1, String paramString, int paramInt2, int paramInt3)
    {
        super(paramBaseActivity2);
        listener = paramConnectionListener;
        titleRes = paramInt1;
        message = paramString;
        positiveRes = paramInt2;
        negativeRes = paramInt3;
    }

    @Override
    public final void onActivityReady(Activity paramActivity)
    {
        new NativeDialogBuilder(paramActivity, listener).setTitleRes(titleRes).setMessage(message).setPositiveTextRes(positiveRes).setNegativeTextRes(negativeRes).build().show();
    }
}
