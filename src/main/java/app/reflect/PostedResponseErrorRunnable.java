/*
 * Runs on the main thread and offers an error to the ResponseHandler first. If handleError returns
 * false, the error goes on to the ErrorCallback through a second main-looper post.
 */
package app.reflect;

import com.dorrifen.banking.commons.model.SBGError;

import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;

final class PostedResponseErrorRunnable
        implements Runnable
{
    private ResponseHandler callback;
    private SBGError error;
    private ErrorCallback errorCallback;

    PostedResponseErrorRunnable(ResponseHandler r, SBGError err, ErrorCallback e)
    {
        callback = r;
        error = err;
        errorCallback = e;
    }

    @Override
    public final void run()
    {
        if (!callback.handleError(error))
        {
            ErrorCallback localErrorCallback = errorCallback;
            SBGError localSBGError = error;
            // A CompassAuthError passes through as is; any other error reaches the ErrorCallback
            // as GenericError.GENERIC_COMPASS.
            if (!(localSBGError instanceof CompassAuthError)) {
                localSBGError = GenericError.GENERIC_COMPASS;
            }
            ResponseCallbacks.postError(localErrorCallback, localSBGError);
        }
    }
}
