/*
 * Prepares a voice upload. The constructor reads the recording at the params' file path into
 * memory, builds a base64 thumbnail from a bundled placeholder image, and then calls submitRequest
 * to create and register the uploader. Subclasses change only submitRequest to pick a different
 * command, and the getters return what the constructor stored.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.exception.FileSharingException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UploadVoiceTask extends BaseUploadTask {
    protected AudioUploadBuilder params;
    protected String mimeType;
    private String thumbnailBase64Data;

    public UploadVoiceTask(AudioUploadBuilder audioUploadBuilder, Integer num) throws FileSharingException {
        super(num);
        this.thumbnailBase64Data = null;
        // A null builder is rejected before any file access.
        if (audioUploadBuilder == null) {
            throw new FileSharingException("Params is null");
        }
        this.params = audioUploadBuilder;
        File file = new File(this.params.getFilePath());
        // The buffer length is the file's length at this moment, cast to int.
        byte[] bArr = new byte[(int) file.length()];
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
            bufferedInputStream.read(bArr, 0, bArr.length);
            bufferedInputStream.close();
            this.content = bArr;
        } catch (IOException e) {
            Logger.error("UploadVoiceTask", ErrorCode.ERR_000000B2, "UploadVoiceTask: cannot extract file byteArray. Aborting upload file", e);
            throw new FileSharingException("UploadVoiceTask: cannot extract file byteArray");
        }
        Resources resources = Infra.instance.getApplicationContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        this.thumbnailBase64Data = ImageUtils.bitmapToBase64(BitmapFactory.decodeResource(resources,
                org.qualaro.bank.R.drawable.lp_messaging_dummy_file_thumbnal));
        this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
        // submitRequest runs last and inside the constructor. So an override sees params, content
        // and mimeType already set, but none of its own subclass fields yet.
        submitRequest(audioUploadBuilder.getFilePath());
    }

    protected void submitRequest(String str) {
        this.uploader = new SendVoiceCommand(FileSharingManager.getInstance().core, this.params.getBrandId(), this.params.getTargetId(), this.params.getMessage(), null, str, this.params.getCaption(), this.params.maskedMessage, this.mimeType);
        registerUploadCallbacks();
    }

    @Override
    public final AudioUploadBuilder getFileInfo() {
        return this.params;
    }

    @Override
    public final byte[] getContent() {
        return this.content;
    }

    @Override
    public final int getTaskId() {
        return this.params.taskId;
    }

    @Override
    public final String getContentType() {
        // Returns the thumbnail string, not mimeType.
        return this.thumbnailBase64Data;
    }
}
