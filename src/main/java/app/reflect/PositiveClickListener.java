/*
 * Forwards a dialog's positive-button click to ContactLookupActivity.handlePositiveClick, passing
 * the stored ConnectionListener and the dialog; the button index is not passed on.
 */
package app.reflect;

import android.content.DialogInterface;

public final class PositiveClickListener
        implements DialogInterface.OnClickListener
{
    private ConnectionListener dialogHandler;

    public PositiveClickListener(ConnectionListener paramConnectionListener)
    {
        dialogHandler = paramConnectionListener;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        ContactLookupActivity.handlePositiveClick(dialogHandler, paramDialogInterface);
    }
}
