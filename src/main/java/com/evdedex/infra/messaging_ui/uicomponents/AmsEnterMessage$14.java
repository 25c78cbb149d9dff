package com.evdedex.infra.messaging_ui.uicomponents;

import java.util.concurrent.TimeUnit;

import app.reflect.AudioUtils;
import app.reflect.DateUtils;
import app.reflect.Logger;
import app.reflect.ResultCallback5;

import org.qualaro.bank.R;

/**
 * Result callback for stopping a voice recording: success stores the output path, marks the
 * recording PAUSED and then either runs the given Runnable or calls access$4000, after which the
 * file's duration is read through AudioUtils.getDuration to refresh the duration label and the
 * text passed to access$4800. Failure only logs.
 */
final class AmsEnterMessage$14 implements ResultCallback5 {
    final AmsEnterMessage outer;
    private Runnable callback;
    final boolean updateDisplay;

    AmsEnterMessage$14( AmsEnterMessage message, Runnable runnable, boolean dis ) {
        this.outer = message;
        this.callback = runnable;
        this.updateDisplay = dis;
    }

    @Override
    public final void onSuccess( Object result ) {
        String outFile = (String) result;
        this.outer.recordingFilePath = outFile;
        this.outer.recordingStatus = AmsEnterMessage.RecordingStatus.PAUSED;
        AmsEnterMessage.access$4700( this.outer );
        // A non-null callback replaces the access$4000 call; it does not run in addition to it.
        if (this.callback != null) {
            this.callback.run();
        } else {
            AmsEnterMessage.access$4000( this.outer );
        }

        AudioUtils.getDuration( outFile, new ResultCallback5() {
            @Override
            public final void onSuccess( Object durationResult ) {
                // The duration result must be an Integer in milliseconds, or the cast fails.
                Number number = (Integer) durationResult;
                // The label and text are refreshed only when updateDisplay is false.
                if (!AmsEnterMessage$14.this.updateDisplay) {
                    AmsEnterMessage$14.this.outer.recordingDurationText.setText( DateUtils.formatDuration( number.intValue() ) );
                    AmsEnterMessage amsEnterMessage = AmsEnterMessage$14.this.outer;
                    // Minutes and seconds are remainders within the hour and the minute: 125000 ms
                    // gives 2 minutes (2 - 0) and 5 seconds (125 - 120), while 3725000 ms gives 2
                    // minutes (62 - 60), dropping the hour.
                    AmsEnterMessage.access$4800( amsEnterMessage, String.format( AmsEnterMessage$14.this.outer.getResources()
                                    .getString( R.string.lp_accessibility_voice_stop_recording_activated ),
                            new Object[] {
                                    Long.valueOf( TimeUnit.MILLISECONDS.toMinutes( (long) number.intValue() ) - TimeUnit.HOURS
                                            .toMinutes( TimeUnit.MILLISECONDS.toHours( (long) number.intValue() ) ) ),
                                    Long.valueOf( TimeUnit.MILLISECONDS.toSeconds( (long) number.intValue() ) - TimeUnit.MINUTES
                                            .toSeconds( TimeUnit.MILLISECONDS.toMinutes( (long) number.intValue() ) ) )
                            } ) );
                }
            }

            @Override
            public final void onFailure( Throwable th ) {
                // A failure to read the duration is ignored
                Exception exception = (Exception) th;
            }
        } );
    }

    @Override
    public final void onFailure( Throwable th ) {
        Exception exception = (Exception) th;
        Logger.debug( "AmsEnterMessage", "voice recording failed to stop", exception );
    }
}
