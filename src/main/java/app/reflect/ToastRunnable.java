/*
 * Shows a long toast of the string resource messageResId in the manager's context when run; Toast
 * needs a thread with a Looper.
 */
package app.reflect;

import android.widget.Toast;

public final class ToastRunnable
    implements Runnable
{

    private FileSharingManager2 manager;
    private int messageResId;

    public ToastRunnable(FileSharingManager2 manager, int messageResId)
    {
        this.manager = manager;
        this.messageResId = messageResId;
    }

    @Override
    public final void run()
    {
        Toast.makeText(manager.context, messageResId, Toast.LENGTH_LONG).show();
    }
}
