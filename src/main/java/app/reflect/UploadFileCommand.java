/*
 * Uploads a byte array to a signed HTTPS URL with a PUT request and forwards the outcome to a
 * callback. The constructor stores the location, temporary-URL signature, header list, body and an
 * optional timeout. execute appends temp_url_sig and temp_url_expires to the URL, wraps the bytes
 * as a text/plain body and hands the request to HttpHandler. Success passes the response string
 * on, and errors are forwarded unchanged.
 */
package app.reflect;

import android.net.Uri;

import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

public final class UploadFileCommand implements RequestTask {
    /*package*/ ResultCallback5<Object, Throwable> callback;
    private List<String> headers;
    /**
     * Default of 30000 ms, kept when the constructor receives a null timeout.
     */
    private int timeoutMillis = 30000;
    private String objectPath;
    private TempUrlSignature tempUrlSignature;
    private String baseUrl;
    byte[] body;

    public UploadFileCommand(final String baseUrl,
                             final String objectPath,
                             final TempUrlSignature tempUrlSignature,
                             final List<String> headers,
                             final ResultCallback5<Object, Throwable> callback,
                             final byte[] body,
                             final Integer timeout) {
        this.objectPath = objectPath;
        this.tempUrlSignature = tempUrlSignature;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.body = body;
        this.headers = headers;
        // Example: a timeout of 60000 sets timeoutMs to 60000 in execute, while null leaves it at
        // 30000.
        if(null != timeout) {
            this.timeoutMillis = timeout;
        }
    }


    @Override
    public final void execute() {

        Uri.Builder builder = new Uri.Builder();
        // baseUrl and objectPath are joined with no separator added, so any slash between them
        // must already be present.
        builder.scheme("https").path(baseUrl + objectPath);
        builder.appendQueryParameter("temp_url_sig", tempUrlSignature.signature)
                .appendQueryParameter("temp_url_expires", tempUrlSignature.expires);
        final HttpRequest request = new PutRequest(builder.build().toString(), LPTraceType.PUSHER_CLEAR_BADGE_COUNT_REQ);

        // The wrapper returns the body field at call time for both getBytes and getBody, and
        // always declares text/plain, whatever the bytes contain.
        request.setResult(new ByteArrayBody() {
            @Override
            public byte[] getBytes() {
                return body;
            }

            @Override
            public String getContentType() {
                return "text/plain";
            }

            @Override
            public Object getBody() {
                return body;
            }
        });
        request.setBypassPaths(headers);
        request.timeoutMs = timeoutMillis;
        Logger.d("UploadFileRequest","Sending upload file to swift with timeout: " + timeoutMillis, null);
        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                // The raw response string becomes the success value; because the callback's error
                // type is Throwable, each Exception is forwarded as is.
                callback.onSuccess(response);
            }

            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }
        });
        HttpHandler.execute(request);

    }
}
