/*
 * Prepares a document upload. The constructor reads the whole file behind the params' URI into
 * memory, copies it into the app's local directory, and builds a base64 thumbnail from a bundled
 * placeholder image. It then creates either a send or a resend command as the uploader. Because
 * everything happens in the constructor, a constructed task already has its content, thumbnail and
 * registered upload callbacks; oversized files and read failures surface as FileSharingException.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.exception.FileSharingException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DocumentUploadTask extends BaseUploadTask {
    private Context context;
    private String mimeType;
    private ContentUriParams uploadParams;
    private String thumbnailBase64Data = null;

    public DocumentUploadTask(Context context, ContentUriParams contentUriParams, Integer num, boolean z) throws FileSharingException {
        super(num);
        this.context = context;
        this.uploadParams = contentUriParams;
        Uri uri = this.uploadParams.getUri();
        try {
            int fileSize = FileHelper.getFileSize(uri, this.context);
            // The limit is 5000000 bytes inclusive: a file of exactly 5000000 bytes is read, while
            // 5000001 is rejected before any stream is opened.
            if (fileSize > 5000000) {
                throw new FileSharingException("Unsupported file size");
            }
            // The buffer is sized from the reported file size, so content always has that length.
            byte[] bArr = new byte[fileSize];
            String scheme = uri.getScheme();
            // Only the content scheme goes through the ContentResolver; a file URI is read at its
            // path, and any other or missing scheme treats uri.toString() as a file path.
            InputStream openInputStream = (scheme == null || !scheme.equals("content")) ? new FileInputStream(new File("file".equals(scheme) ? uri.getPath() : uri.toString())) : this.context.getContentResolver().openInputStream(uri);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(openInputStream);
            try {
                int offset = 0;
                // read may return fewer bytes than asked, so the loop keeps reading at the new
                // offset until the buffer is full. At end of stream it stops and any unfilled tail
                // stays zero; for example, size 10 with reads of 6 then 4 fills bytes 0 to 5, then
                // 6 to 9.
                while (offset < fileSize) {
                    int n = bufferedInputStream.read(bArr, offset, fileSize - offset);
                    if (n < 0) {
                        break;
                    }
                    offset += n;
                }
            } finally {
                bufferedInputStream.close();
            }
            this.content = bArr;
        } catch (IOException e) {
            Logger.error("UploadDocumentTask", ErrorCode.ERR_000000B7, "Failed to generate document's byte array.", e);
            throw new FileSharingException("Failed to generate document's byte array.");
        }
        String str3 = null;
        try {
            // A failed copy is only logged, and the upload then falls back to the params'
            // filePath.
            str3 = FileHelper.copyToLocalDirectory(this.uploadParams.getUri(), this.context, this.uploadParams.getTargetId(), this.content);
        } catch (Exception e) {
            Logger.error("UploadDocumentTask", ErrorCode.ERR_000000B6, "Failed to copy file into app's local directory.", e);
        }
        if (str3 == null) {
            str3 = contentUriParams.getFilePath();
        }
        Resources resources = Infra.instance.getApplicationContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        // The thumbnail is the same bundled placeholder image for every document, not a preview of
        // the file.
        this.thumbnailBase64Data = ImageUtils.bitmapToBase64(BitmapFactory.decodeResource(resources,
                org.qualaro.bank.R.drawable.lp_messaging_dummy_file_thumbnal));
        // mimeType is the png type from MimeTypeMap, and both commands receive it whatever the
        // document is.
        this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
        // z false sends a new document. z true resends it and also passes the params' extension
        // and fileSize.
        if (!z) {
            this.uploader = new SendDocumentCommand(FileSharingManager.getInstance().core, this.uploadParams.getBrandId(), this.uploadParams.getTargetId(), this.uploadParams.getMessage(), null, str3, this.uploadParams.getCaption(), this.uploadParams.maskedMessage, this.mimeType);
            registerUploadCallbacks();
            return;
        }
        this.uploader = new ResendDocumentCommand(FileSharingManager.getInstance().core, this.uploadParams.getBrandId(), this.uploadParams.getTargetId(), this.uploadParams.getMessage(), str3, this.uploadParams.getCaption(), this.uploadParams.maskedMessage, this.mimeType, this.uploadParams.extension, this.uploadParams.fileSize);
        registerUploadCallbacks();
    }

    @Override
    public final AudioUploadBuilder getFileInfo() {
        return this.uploadParams;
    }

    @Override
    public final byte[] getContent() {
        return this.content;
    }

    @Override
    public final int getTaskId() {
        return this.uploadParams.taskId;
    }

    @Override
    public final String getContentType() {
        // Returns the base64 thumbnail string built in the constructor.
        return this.thumbnailBase64Data;
    }
}
