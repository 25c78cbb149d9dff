package app.reflect;

import android.media.MediaPlayer;

public final class DurationListener implements MediaPlayer.OnPreparedListener {
    /**
     * Called when the media file is ready for playback.
     *
     * @param mp The MediaPlayer that is ready for playback
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The duration is in milliseconds, as MediaPlayer reports it. The player is not released
        // here.
        callback.onSuccess(mp.getDuration());
    }

    private ResultCallback5 callback;
    public DurationListener(ResultCallback5 callback) {
        this.callback = callback;
    }
}
