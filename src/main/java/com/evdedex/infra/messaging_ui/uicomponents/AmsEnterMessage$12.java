/*
 * Recorder callbacks that keep AmsEnterMessage.recordingStatus in step with the recorder and pass
 * each finished file name to access$5100; a failure clears the recording state instead.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import app.reflect.AudioUtils;
import app.reflect.Logger;

final class AmsEnterMessage$12 implements AudioUtils.RecordingCallback {
    private AmsEnterMessage message;

    AmsEnterMessage$12( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void onResult( String fileName ) {
        this.message.recordingStatus = AmsEnterMessage.RecordingStatus.MAX_REACHED;
        AmsEnterMessage.access$5100( this.message, fileName );
    }

    @Override
    public final void onRecordingStopped( String fileName ) {
        // Handled only while RECORDING, so a stop reported after MAX_REACHED keeps that status and
        // the file is not passed on twice.
        if (this.message.recordingStatus == AmsEnterMessage.RecordingStatus.RECORDING) {
            this.message.recordingStatus = AmsEnterMessage.RecordingStatus.PAUSED;
            AmsEnterMessage.access$5100( this.message, fileName );
        }
    }

    @Override
    public final void onRecordingFinished( String error ) {
        // String.valueOf turns a null error into the text null instead of throwing.
        String logMessage = "onRecordingStartFailed ".concat( String.valueOf( error ) );
        Logger.debug( "AmsEnterMessage", logMessage, null );
        this.message.recordingFilePath = null;
        this.message.resetRecordingViews();
        this.message.recordControlButton.setEnabled( true );
    }
}
