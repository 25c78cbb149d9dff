/*
 * Voice re-upload task: the parent reads the file, and this override creates a resend command
 * instead of a new send.
 */
package app.reflect;

import com.evdedex.messaging.exception.FileSharingException;

public final class UploadAudioTask extends UploadVoiceTask {
    public UploadAudioTask(AudioReuploadBuilder audioReuploadBuilder, Integer num) throws FileSharingException {
        super(audioReuploadBuilder, num);
        this.fileRowId = audioReuploadBuilder.fileRowId;
    }

    @Override
    protected final void submitRequest(String str) {
        this.uploader = new ResendVoiceCommand(FileSharingManager.getInstance().core, this.params.getBrandId(), this.params.getTargetId(), this.params.getMessage(), null, str, this.params.getCaption(), this.params.maskedMessage, ((AudioReuploadBuilder) this.params).fileRowId, this.mimeType, ((AudioReuploadBuilder) this.params).extension);
        registerUploadCallbacks();
    }
}
