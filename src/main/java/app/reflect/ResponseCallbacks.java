/*
 * Static helpers for service calls. wrapCallback adapts a ResponseHandler and an ErrorCallback
 * into a ResponseObserver listener, and postError delivers an error to a callback on the main
 * thread.
 */
package app.reflect;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.transaction.WBGResponse;

public abstract class ResponseCallbacks
{
    public ResponseCallbacks()
    {
        Object localObject1 = ResponseCallbacks.class.getName();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug((String)localObject1, "private constructor");
    }

    public static <O extends WBGResponse> ResultListener<O> wrapCallback(ErrorCallback c, ResponseHandler<O> r)
    {
        return new ResponseObserver(r, c);
    }

    public static void postError(ErrorCallback c, SBGError s)
    {
        PostedErrorRunnable localPostedErrorRunnable = new PostedErrorRunnable(c, s);
        // Posting even from the main thread makes delivery asynchronous: onError runs only after
        // the current message finishes.
        new Handler(Looper.getMainLooper()).post(localPostedErrorRunnable);
    }
}
