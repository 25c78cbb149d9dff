/*
 * Download callbacks that only log; shouldStartDownload always returns true, and received bytes
 * are ignored.
 */
package app.reflect;

public class UrlFetchListener {

    private static final String logTag = "DownloadListener";

    public boolean shouldStartDownload(HttpResponse response, String contentType) {
        LoggerHolder.info(logTag, "startDownload()");
        return true;
    }

    public void onContentReceived(final byte[] data) {
        LoggerHolder.info(logTag, "downloadContent()");
    }

}
