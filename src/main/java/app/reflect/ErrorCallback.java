/*
 * Receives an SBGError; PostedErrorRunnable delivers it on the main thread.
 */
package app.reflect;

import com.dorrifen.banking.commons.model.SBGError;

public abstract interface ErrorCallback
{
    public abstract void onError(SBGError paramSBGError);
}
