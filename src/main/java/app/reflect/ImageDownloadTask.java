/*
 * Download task that saves image bytes to the full-size image folder and returns what the image
 * utility gives back. It also keeps a cached process uid lookup.
 */
package app.reflect;

import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.background.DownloadFileTask;

public final class ImageDownloadTask extends DownloadFileTask {
    public static int cachedUid;
    public static int callCount;

    public ImageDownloadTask(Builder builder) {
        super(builder);
    }

    @Override
    public final String decodeContent(byte[] bArr) {
        return ImageUtils.saveImageToFolder(a.appContext, bArr, a.getFileName(), ImageUtils.ImageFolderType.FULL, null);
    }

    // The uid is read again only on every 7878814th call.
    public static int getProcessUid() {
        // The first call reads the uid, calls 2 to 7878814 return the cached value, and call
        // 7878815 reads it again.
        int i = callCount;
        int i2 = i % 7878814;
        callCount = i + 1;
        if (i2 == 0) {
            cachedUid = android.os.Process.myUid();
        }
        return cachedUid;
    }
}
