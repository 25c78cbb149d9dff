package com.evdedex.infra.messaging_ui.uicomponents;

import app.reflect.AudioUtils;

/**
 * Playback callbacks: a reported duration marks the recording PLAYING and passes that duration to
 * access$4900 and access$3700, and completion marks it PAUSED.
 */
public final class AmsEnterMessage$13 implements AudioUtils.PlaybackCallback {
    private AmsEnterMessage message;

    public AmsEnterMessage$13( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void onDuration( int dur ) {
        this.message.recordingStatus = AmsEnterMessage.RecordingStatus.PLAYING;
        AmsEnterMessage.access$4900( this.message, dur );
        AmsEnterMessage.access$3700( this.message, dur );
        AmsEnterMessage.access$4000( this.message );
    }

    @Override
    public final void onCompletion() {
        AmsEnterMessage.access$4700( this.message );
        this.message.recordingStatus = AmsEnterMessage.RecordingStatus.PAUSED;
        // In both callbacks access$4000 runs only after recordingStatus holds the new value.
        AmsEnterMessage.access$4000( this.message );
    }
}
