/*
 * Base StateCommitter whose three callbacks only log an info line under its tag; it is not final,
 * so subclasses can override whichever events they need.
 */
package app.reflect;

import org.qualaro.bank.http.HttpBaseNew;

/**
 * Simple http response listener.
 */
public class SimpleHttpResponseListener implements HttpBaseNew.StateCommitter {

    private static final String logTag = "SimpleHttpResponseListener";

    @Override
    public void responseReceived(HttpBaseNew.HttpTransport response) {
        LoggerHolder.info(logTag, "responseReceived()");
    }

    @Override
    public void responseProgress(String strContentType, int contentLength, int prgresspercentage) {
        LoggerHolder.info(logTag, "responseProgress()");
    }

    @Override
    public void queryCancelled() {
        LoggerHolder.info(logTag, "queryCancelled()");
    }

}
