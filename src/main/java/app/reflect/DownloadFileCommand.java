/*
 * Fetches one object over HTTPS into memory as a byte array and hands it, or the failure, to a
 * callback. The constructor only stores the base URL, object path, temporary-URL signature, header
 * list and callback. execute builds the signed URL, sends a stream request through HttpHandler
 * and, when a response arrives, drains its body into a buffer before calling onSuccess. Network
 * errors reported by the request and IOExceptions while reading the body both end in
 * callback.onError.
 */
package app.reflect;

import android.net.Uri;

import com.evdedex.infra.network.http.request.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Response;

public final class DownloadFileCommand implements RequestTask {
    /*package*/ ResultCallback5<byte[], Exception> callback;
    private List<String> headers;
    private String objectPath;
    private TempUrlSignature tempUrlSignature;
    private String baseUrl;

    public DownloadFileCommand(final String baseUrl,
                               final String objectPath,
                               final TempUrlSignature tempUrlSignature,
                               final List<String> headers,
                               final ResultCallback5<byte[], Exception> callback) {
        this.objectPath = objectPath;
        this.tempUrlSignature = tempUrlSignature;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.headers = headers;
    }

    @Override
    public final void execute() {
        Uri.Builder builder = new Uri.Builder();
        // baseUrl and objectPath are joined with no separator added, so any slash between them
        // must already be in one of the two strings.
        builder.scheme("https").path(baseUrl + objectPath);
        // The signature and expiry go in as the temp_url_sig and temp_url_expires query
        // parameters; a null tempUrlSignature throws here, before any request is built.
        builder.appendQueryParameter("temp_url_sig", tempUrlSignature.signature)
                .appendQueryParameter("temp_url_expires", tempUrlSignature.expires);
        final HttpRequest request = new StreamRequest(builder.build().toString());
        request.timeoutMs = 30000;
        request.setBypassPaths(headers);
        Logger.d("DownloadFileRequest","Downloading file from swift...", null);
        request.setResponseListener(new ResultCallback5<Response, Exception>() {
            @Override
            public void onSuccess(Response response) {
                InputStream requestInput = response.body().byteStream();
                try (ByteArrayOutputStream byteArrayBuffer = new ByteArrayOutputStream()) {
                    Logger.d("DownloadFileRequest","Downloading file from swift....  ", null);
                    int nRead;
                    // Reads in 16 KiB chunks until read returns -1; each pass writes only the
                    // nRead bytes actually filled, so a short last chunk adds no stray bytes.
                    byte[] data = new byte[16384];
                    while ((nRead = requestInput.read(data, 0, data.length)) != -1) {
                        byteArrayBuffer.write(data, 0, nRead);
                    }
                    byteArrayBuffer.flush();
                    byte[] byteArray = byteArrayBuffer.toByteArray();
                    Logger.d("DownloadFileRequest","Downloading file from swift - byteArray.length  = " + byteArray.length, null);
                    // An empty body reaches onSuccess as a zero-length array, not as an error.
                    callback.onSuccess(byteArray);
                } catch (IOException e) {
                    // A read failure partway through goes here instead, and the partial buffer is
                    // dropped.
                    callback.onError(e);
                }

            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }

        });

        HttpHandler.execute(request);
    }
}
