/*
 * Download task whose decodeContent turns the downloaded bytes into a string with the shared
 * controller's encoder.
 */
package app.reflect;

import com.evdedex.messaging.background.DownloadFileTask;

public final class FileDownloadTask extends DownloadFileTask {
    public FileDownloadTask(Builder builder) {
        super(builder);
    }

    @Override
    public final String decodeContent(byte[] bArr) {
        return FileSharingManager.getInstance().core.encoder.encode(bArr);
    }
}
