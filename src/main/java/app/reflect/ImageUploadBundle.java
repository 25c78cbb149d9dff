/*
 * Image upload parameters rebuilt from a source URL. withSourceUrl sets the URL, and both build
 * entry points derive the upper-case extension and the MIME type from it, then log them.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.MimeTypeMap;

public final class ImageUploadBundle extends ImageUploadBuilder {
    public String contentType;
    public String extension;
    public long fileSize;
    public long timestamp;

    @Override
    public final ImageUploadBuilder buildImage(int i, Context context) {
        return prepare(i);
    }

    @Override
    public final AudioUploadBuilder build(int i, Context context) {
        return prepare(i);
    }

    /**
     * A URL ending in photo.jpg gives fileExtension JPG and mimeType image/jpeg. A URL with no
     * extension gives an empty extension and a null MIME type.
     */
    private ImageUploadBundle prepare(int taskId) {
        this.taskId = taskId;
        this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.sourceUrl).toUpperCase();
        String lowerCase = this.fileExtension.toLowerCase();
        this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        String message = new StringBuilder("build: mImageUri: ").append(this.uri).append(" mImageTypeExtension = ")
                .append(this.fileExtension).append(" mImageContentType = ").append(this.mimeType).toString();
        Intrinsics.checkNotNull("ReUploadImageTaskBundle", "");
        Intrinsics.checkNotNull(message, "");
        Logger.debug("ReUploadImageTaskBundle", message, null);
        return this;
    }

    public final ImageUploadBundle withSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }
}
