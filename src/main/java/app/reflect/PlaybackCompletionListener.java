package app.reflect;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Called when the end of a media source has been reached during playback.
     *
     * @param mp the MediaPlayer that reached the end of the file
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioUtils audioUtils = this.audioUtils;
        if (mp instanceof AudioUtils.TrackedPlayer) {
            final AudioUtils.TrackedPlayer playback = (AudioUtils.TrackedPlayer) mp;
            // The callback is removed before cleanupPlayback, which also removes by key, so it can
            // still be called afterwards.
            AudioUtils.PlaybackCallback playbackCallback = audioUtils.playbackCallbacks.remove(playback.key);
            // Only the current player is cleaned up. A stale player still delivers its callback
            // but leaves the new playback alone.
            if (playback == audioUtils.player) {
                audioUtils.cleanupPlayback();
                String str = playback.path;

                String TAG = "LPAudioUtils";
                String msg = "Playback completed: " + str;
                Logger.debug(TAG, msg, null);
            }
            if (playbackCallback != null) {
                playbackCallback.onCompletion();
            }
        }
    }

    private AudioUtils audioUtils;
    private String path;
    public PlaybackCompletionListener(AudioUtils audioUtils, String path) {
        this.audioUtils = audioUtils;
        this.path = path;
    }
}
