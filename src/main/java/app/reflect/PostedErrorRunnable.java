/*
 * Delivers one stored SBGError to an ErrorCallback when run. ResponseCallbacks.postError posts it
 * on the main looper, and a null callback makes the run do nothing.
 */
package app.reflect;

import com.dorrifen.banking.commons.model.SBGError;

public final class PostedErrorRunnable
        implements Runnable
{
    private ErrorCallback errorCallback;
    private SBGError error;

    public PostedErrorRunnable(ErrorCallback e, SBGError err)
    {
        errorCallback = e;
        error = err;
    }

    @Override
    public final void run()
    {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }
}
