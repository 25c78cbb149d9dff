/*
 * Prepares a repeat upload of an image whose original and thumbnail already sit on disk at paths
 * held in the bundle. Instead of building new images, it decodes those files, rewrites the
 * original in place and re-encodes the thumbnail as Base64. It then builds a SendImageCommand from
 * the bundle's fields. The bundle's timestamp becomes the file row id, so each status change
 * updates that row before publishing.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.exception.FileSharingException;

public final class ReUploadImageTask extends ImageUploadTask {
    public ReUploadImageTask(ImageUploadBundle bundle, Integer timeoutMs) throws FileSharingException {
        super(bundle, timeoutMs);
        // With this set, setStatus writes to the database instead of publishing directly, unless
        // the timestamp is -1.
        fileRowId = bundle.timestamp;
        StringBuilder sb = new StringBuilder();
        sb.append(ReUploadImageTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String message = "imageTypeExtension = " + builder.getFileTypeExtension() + ", imageContentType = " + builder.getContentType();
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
    }

    @Override
    protected final Bitmap createOriginalBitmap(int i, boolean z) {
        // The size and flag arguments are ignored, and the image must decode, since its width is
        // read right away.
        Bitmap decodeFile = BitmapFactory.decodeFile(builder.getOriginalPath(), new BitmapFactory.Options());
        // Scaling to the bitmap's own width and height gives a filtered copy of the same size.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, decodeFile.getWidth(), decodeFile.getHeight(), true);
        StringBuilder sb = new StringBuilder();
        sb.append(ReUploadImageTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String message = "originalBitmap size (w, h): " + createScaledBitmap.getWidth() + ", " + createScaledBitmap.getHeight();
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        return createScaledBitmap;
    }

    @Override
    protected final String saveOriginalImage(Bitmap bitmap) {
        // Writes the bitmap with the bundle's extension; the path returned is the original one,
        // unchanged.
        saveBitmapToFile(bitmap, builder.getFileTypeExtension());
        return builder.getOriginalPath();
    }

    @Override
    protected final Bitmap createThumbnailBitmap(int i, boolean z, boolean z2) {
        Bitmap decodeFile = BitmapFactory.decodeFile(((ImageUploadBundle) this.builder).thumbnailPath, new BitmapFactory.Options());
        return Bitmap.createScaledBitmap(decodeFile, decodeFile.getWidth(), decodeFile.getHeight(), true);
    }

    @Override
    protected final String processThumbnailImage(Bitmap bitmap) {
        // Uses quality 100; a null result gives no thumbnail path and leaves thumbnailBase64
        // untouched.
        byte[] bitmapBytes = ImageUtils.getBitmapBytes(bitmap, 100, builder.getFileTypeExtension());
        if (bitmapBytes == null) {
            return null;
        }
        thumbnailBase64 = ImageUtils.encodeBytesToBase64(bitmapBytes);
        StringBuilder sb = new StringBuilder();
        sb.append(ReUploadImageTask.class.getSimpleName());
        sb.append(Thread.currentThread());
        String message = "processThumbnailImage: Thumbnail Base64: " + thumbnailBase64;
        String tag = sb.toString();
        Intrinsics.checkNotNull(tag, "");
        Intrinsics.checkNotNull(message, "");
        Logger.info(tag, message, null);
        // Returns the existing thumbnail path rather than a new file.
        return ((ImageUploadBundle) this.builder).thumbnailPath;
    }

    @Override
    protected final void createSendCommand(String str, String str2) {
        ActionController actionController = FileSharingManager.getInstance().core;
        String targetId = builder.getTargetId();
        String brandId = builder.getBrandId();
        String contentType = builder.getContentType();
        String fileTypeExtension = builder.getFileTypeExtension();
        String extension = ((ImageUploadBundle) builder).extension;
        MaskedMessage maskedMessage = builder.maskedMessage;
        ImageUploadBundle imageUploadBundle = (ImageUploadBundle) builder;
        // The two strings passed in go straight into the command, and the bundle timestamp is its
        // last argument.
        uploader = new SendImageCommand(actionController, targetId, brandId, contentType, str, str2, fileTypeExtension, extension, maskedMessage, imageUploadBundle.timestamp);
        // Must follow the assignment above, since it sets a listener on uploader.
        registerUploadCallbacks();
    }
}
