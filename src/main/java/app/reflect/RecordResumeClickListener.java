/*
 * Click handler that restarts recording for the held AmsEnterMessage through FileSharingManager's
 * recording manager, but only in the states checked below; any other status makes the click do
 * nothing.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage$13;

public final class RecordResumeClickListener implements View.OnClickListener {
    private AmsEnterMessage amsEnterMessage;

    @Override
    public final void onClick(View view) {
        AmsEnterMessage it = this.amsEnterMessage;
        // Resume only a paused or maxed-out recording that has a target path
        if ((it.f == AmsEnterMessage.RecordingStatus.MAX_REACHED
                || it.f == AmsEnterMessage.RecordingStatus.PAUSED)
                && !TextHelper.isEmpty(it.d)) {
            // The recorder is reset before startRecording, which gets the same path, the tag
            // "AmsEnterMessage" and an AmsEnterMessage$13 built from the same instance.
            FileSharingManager.getInstance().core.recordingManager.recorder.reset();
            FileSharingManager.getInstance().core.recordingManager.startRecording(it.d, "AmsEnterMessage", new AmsEnterMessage$13(it));
        }
    }

    public RecordResumeClickListener(AmsEnterMessage amsEnterMessage) {
        this.amsEnterMessage = amsEnterMessage;
    }
}
