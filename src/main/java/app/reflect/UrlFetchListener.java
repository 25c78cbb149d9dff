package app.reflect;

public class UrlFetchListener {

    private static final String logTag = "DownloadListener";

    /**
     * Accepts every download whatever the response or content type. Received bytes are only
     * logged.
     */
    public boolean shouldStartDownload(HttpResponse response, String contentType) {
        Log2.info(logTag, "startDownload()");
        return true;
    }

    public void onContentReceived(final byte[] data) {
        Log2.info(logTag, "downloadContent()");
    }

}
