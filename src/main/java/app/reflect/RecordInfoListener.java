package app.reflect;

import android.media.MediaRecorder;

public final class RecordInfoListener implements MediaRecorder.OnInfoListener {
    /**
     * Called to indicate an info or a warning during the recording
     * session.
     *
     * @param mr    the MediaRecorder the info pertains to
     * @param what  the type of info or warning.
     * @param extra an extra code, specific to the info type
     */
    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        AudioUtils audioUtils = this.audioUtils;
        // Other info and warning codes are ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            String TAG = "LPAudioUtils";
            String msg = "onInfo: maximum recoding time reached. Stop the recording and call the callback";
            Logger.debug(TAG, msg, null);
            // onSuccess runs inside stopRecording before its finally block clears
            // recordingCallback, so the field is still set here. Clearing it also keeps
            // stopRecording from calling onRecordingStopped. onError follows a missing recorder
            // or file, or a failed stop, and reports a null result.
            audioUtils.stopRecording(new ResultCallback5<String, Exception>() {
                @Override
                public final void onSuccess(String filePath) {
                    if (audioUtils.recordingCallback != null) {
                        audioUtils.recordingCallback.onResult(filePath);
                        audioUtils.recordingCallback = null;
                    }
                }

                @Override
                public final void onError(Exception throwable) {
                    if (audioUtils.recordingCallback != null) {
                        audioUtils.recordingCallback.onResult(null);
                        audioUtils.recordingCallback = null;
                    }
                }
            });
        }
    }

    private AudioUtils audioUtils;
    public RecordInfoListener(AudioUtils audioUtils) {
        this.audioUtils = audioUtils;
    }
}
