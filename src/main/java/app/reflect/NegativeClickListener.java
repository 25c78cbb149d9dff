/*
 * Forwards a dialog's negative-button click to ContactLookupActivity.handleNegativeClick, passing
 * the stored ConnectionListener and the dialog; the button index is not passed on.
 */
package app.reflect;

import android.content.DialogInterface;

public final class NegativeClickListener
        implements DialogInterface.OnClickListener
{
    private ConnectionListener dialogHandler;

    public NegativeClickListener(ConnectionListener paramConnectionListener)
    {
        dialogHandler = paramConnectionListener;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        ContactLookupActivity.handleNegativeClick(dialogHandler, paramDialogInterface);
    }
}
