/*
 * Shows a native dialog with a title, a message and positive button text once the base class
 * supplies a ready activity. Button events go to the given ConnectionListener. The strings are
 * captured at construction and used unchanged when the dialog is built.
 */
package app.reflect;

import android.app.Activity;

public final class DialogAction
        extends ActivityRunnable
{
    private ConnectionListener listener;
    private String title;
    private String message;
    private String positiveLabel;

    public DialogAction(BaseActivity paramBaseActivity2, ConnectionListener paramConnectionListener, String paramString1, String paramString2, String paramString3)
    {
        super(paramBaseActivity2);
        listener = paramConnectionListener;
        title = paramString1;
        message = paramString2;
        positiveLabel = paramString3;
    }

    @Override
    public final void onActivityReady(Activity paramActivity)
    {
        new NativeDialogBuilder(paramActivity, listener).setTitle(title).setMessage(message).setPositiveText(positiveLabel).build().show();
    }
}
