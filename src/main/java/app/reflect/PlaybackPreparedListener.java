/*
 * Starts playback once an AudioUtils player finishes preparing. It marks the player as prepared,
 * pauses other audio, starts playback and listens for headset unplugging. It then reports the
 * duration to the callback stored under the player's key.
 */
package app.reflect;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.evdedex.infra.Infra;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Called when the media file is ready for playback.
     *
     * @param mp the MediaPlayer that is ready for playback
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        AudioUtils audioUtils = this.audioUtils;
        // A listener from a player that has since been released or replaced no longer matches
        // audioUtils.player, so its event is ignored.
        if (audioUtils.player == mp) {
            // This flag lets play restart the same path without preparing it again.
            audioUtils.player.prepared = true;
            audioUtils.pauseExternalAudio();
            mp.start();
            String TAG = "LPAudioUtils";
            String msg = "onPrepared: Registering to detect unplugged headset";
            Logger.debug(TAG, msg, null);
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            Infra.instance.getApplicationContext().registerReceiver(audioUtils.noisyReceiver, filter);
            // Notify that the player started and notify player duration
            AudioUtils.PlaybackCallback playbackCallback = audioUtils.playbackCallbacks.get(audioUtils.player.key);
            if (playbackCallback != null) {
                playbackCallback.onDuration(mp.getDuration());
            }
        }
    }

    private AudioUtils audioUtils;
    private String path;
    public PlaybackPreparedListener(AudioUtils audioUtils, String path) {
        this.audioUtils = audioUtils;
        this.path = path;
    }
}
