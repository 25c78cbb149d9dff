/*
 * Turns a service result into main-thread callbacks. A WBGResponse with no errors goes to the
 * handler's onSuccess. A null response, a response carrying errors, or a failed call becomes a
 * PostedResponseErrorRunnable, which lets the handler claim the error before the ErrorCallback
 * sees it. Every outcome is posted to the main looper, so no callback runs on the calling thread.
 */
package app.reflect;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.transaction.WBGError;
import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.dorrifen.banking.services.event.ServiceEvent;

import java.util.ArrayList;

import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;

public final class ResponseObserver
        implements ResultListener
{
    final ResponseHandler handler;
    private ErrorCallback errorCallback;

    public ResponseObserver(ResponseHandler paramResponseHandler, ErrorCallback paramErrorCallback)
    {
        handler = paramResponseHandler;
        errorCallback = paramErrorCallback;
    }

    @Override
    public final void onResult(ServiceEvent paramServiceEvent)
    {
        // The event's object is cast to WBGResponse, so any other payload type fails here with
        // ClassCastException.
        final WBGResponse localWBGResponse = (WBGResponse)paramServiceEvent.getObject();
        // A result with no response object is treated like a failed call and reported as
        // GenericError.GENERIC_COMPASS.
        if (localWBGResponse == null)
        {
            Handler localHandler = new Handler(Looper.getMainLooper());
            PostedResponseErrorRunnable localRunnable = new PostedResponseErrorRunnable(handler, GenericError.GENERIC_COMPASS, errorCallback);
            localHandler.post(localRunnable);
        }
        else
        {
            ArrayList<WBGError> localErrors = localWBGResponse.getErrors();
            // A null or empty error list counts as success; otherwise CompassAuthError.parse
            // builds a single error from the whole list.
            if ((localErrors != null) && (!localErrors.isEmpty()))
            {
                Handler localHandler = new Handler(Looper.getMainLooper());
                SBGError localError = CompassAuthError.parse(localErrors);
                PostedResponseErrorRunnable localRunnable = new PostedResponseErrorRunnable(handler, localError, errorCallback);
                localHandler.post(localRunnable);
            }
            else
            {
                Runnable local1 = new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        handler.onSuccess(localWBGResponse);
                    }
                };
                new Handler(Looper.getMainLooper()).post(local1);
            }
        }
    }

    @Override
    public final void onError()
    {
        Handler localHandler = new Handler(Looper.getMainLooper());
        PostedResponseErrorRunnable localPostedResponseErrorRunnable = new PostedResponseErrorRunnable(handler, GenericError.GENERIC_COMPASS, errorCallback);
        localHandler.post(localPostedResponseErrorRunnable);
    }
}
