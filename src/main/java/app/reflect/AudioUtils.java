package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Random;

/**
 * Set of utils for voice messages
 */
public final class AudioUtils {
    /**
     * Subfolder of the app's internal files directory that holds voice files. The trailing slash
     * is part of the path that getVoiceFolder builds.
     */
    private static String voiceFolderName = "voice/";
    final private File filesDir;
    public StateHelper stateHelper;
    public RecordingCallback recordingCallback;
    public MediaRecorder recorder;
    public File recordingFile;
    public TrackedPlayer player;
    // Map between message id and playback callbacks
    public final HashMap<String, PlaybackCallback> playbackCallbacks;
    private AudioManager audioManager;
    // Whether external audio was paused by us and should be resumed afterwards
    private boolean externalAudioPaused;
    // Registered while playing to detect an unplugged headset
    BaseReceiver noisyReceiver = new BaseReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only pauses. The player stays prepared, so a later play() of the same path restarts
            // it through start() without preparing again.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action) && player != null && player.isPlaying()) {
                player.pause();
            }
        }
    };
    /**
     * Counter and last value used by nextRandom, shared by all instances.
     */
    public static int callCount = 0;
    public static int cachedRandom = 0;

    /**
     * Needs Infra.instance to hold an application context. The files directory and the audio
     * service are captured once here.
     */
    public AudioUtils() {
        filesDir = Infra.instance.getApplicationContext().getFilesDir();
        playbackCallbacks = new HashMap<>();
        stateHelper = new StateHelper();
        audioManager = (AudioManager) Infra.instance.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        externalAudioPaused = false;
    }

    /**
     * Create a player
     *
     * @param key to identify the playback
     * @param path of the audio
     * @param listener called when the playback completes
     * @return TrackedPlayer
     */
    private TrackedPlayer createPlayer(String key, String path, MediaPlayer.OnCompletionListener listener) {
        // Release previous player if any
        if (player != null) {
            player.release();
        }

        // Set attributes
        TrackedPlayer trackedPlayer = new TrackedPlayer(key, path);
        // Only the completion listener is set here. The caller must still set the data source and
        // the prepared listener, then call prepareAsync.
        trackedPlayer.setOnCompletionListener(listener);
        return trackedPlayer;
    }

    /**
     * Stop recording and release the media recorder. Keep the record
     * (audio) file.
     *
     * @param callback The callback interface to be called when finished stopping.
     */
    public final void stopRecording(ResultCallback5<String, Exception> callback) {
        Logger logger3 = Logger.INSTANCE;
        String TAG = "LPAudioUtils";
        String msg = "stopRecording: stop recording";
        Logger.debug(TAG, msg, null);

        // With no file or no active recorder there is nothing to stop. The error callback fires
        // and the fields are left unchanged.
        if (recordingFile == null || recorder == null) {

            if (callback != null) {
                callback.onError(new Exception("missing recorded file"));
            }
            return;
        }

        final String path = recordingFile.getPath();

        logger3 = Logger.INSTANCE;
        TAG = "LPAudioUtils";
        msg = "stopRecording: recording file path: " + path;
        Logger.debug(TAG, msg, null);

        // Stop media recorder saving the output file.
        try {
            // stop must come before release, and release runs even if stop throws. If stop throws
            // IllegalStateException, the callback gets onError and no broadcast or resume of
            // external audio happens, but the finally block still clears the state.
            try {
                recorder.stop();
            } finally {
                recorder.release();
            }
            continueExternalAudio();

            // callback runs first, while recordingCallback is still set. A callback that clears
            // recordingCallback, as RecordInfoListener does, therefore suppresses
            // onRecordingStopped below.
            if (callback != null) {
                callback.onSuccess(path);
            }

            if (recordingCallback != null) {
                recordingCallback.onRecordingStopped(path);
            }

            LocalBroadcastSender.sendBroadcast("AUDIO_RECORDING_STOPPED_BROADCAST");
        } catch (IllegalStateException e) {
            String TAG1 = "LPAudioUtils";
            ErrorCode errorCode1 = ErrorCode.ERR_00000026;
            String msg1 = "failed to stop audio record";
            Logger.error(TAG1, errorCode1, msg1, e);
            if (callback != null) {
                callback.onError(e);
            }
        } finally {
            // Cleared on every path through the try, so a new recording can start even if stop
            // failed.
            recorder = null;
            recordingFile = null;
            recordingCallback = null;
        }
    }

    /**
     * This will try to calc the audio file duration by creating an Media Player on the path param
     * the duration will be found at the "OnPreparedListener"
     *
     * @param path path for the file
     * @param callback notify success or failure
     */
    public static void getDuration(String path, final ResultCallback5<Integer, Exception> callback) {
        // callback must be non-null. The duration arrives later through DurationListener, in
        // milliseconds.
        if (TextUtils.isEmpty(path)) {
            callback.onError(new Exception("file path is empty"));
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new DurationListener(callback));
            player.prepareAsync();
        } catch (IOException e) {
            String TAG = "LPAudioUtils";
            String msg = "getDuration: error getting duration of file " + path;
            Logger.warn(TAG, msg, e);
            player.release();

            callback.onError(e);
        }
    }

    /**
     * After all async operation, will notify using "callback" what was the duration of the audio file
     * and will start playing it out as well!
     *
     * @param path path for a local file to play
     * @param key a key to identify the playback state
     * @param callback to execute after playback completion, notify audio duration time or error.
     */
    public final void play(final String path, String key, PlaybackCallback callback) {
        // No need to re-play the same audio
        if (player != null) {
            // The same source is already playing, so nothing happens and no callback is called.
            if (player.isPlayingSource(path)) {
                return;
            } else if (player.prepared && player.path.equals(path)) {
                // Player is already prepared, and we can just play it again
                pauseExternalAudio();
                // Same path but not playing, e.g. paused after a headset unplug. The prepared
                // player restarts and its duration is reported again.
                player.start();
                callback.onDuration(player.getDuration());
                return;
            } else if (!player.path.equals(path) && playbackCallbacks.containsKey(player.key)) {
                // Since we are not using this player anymore, we can release resources.
                // And we should notify the playback that it was interrupted
                PlaybackCallback playbackCallback = playbackCallbacks.remove(player.key);
                // The interrupted playback's owner hears onCompletion once. Removing the entry
                // first keeps it from being notified again.
                if (playbackCallback != null) playbackCallback.onCompletion();
            }
            player.release();
            player = null;
        }

        // We can't record and play at the same time
        if (recordingFile != null && recorder != null) {
            // Recording is stopped before playback starts. With a null callback,
            // recordingCallback.onRecordingStopped is still called if set.
            stopRecording(null);
        }

        // An empty path ends the request at once through onCompletion. A missing file returns
        // without calling any callback.
        if (TextUtils.isEmpty(path)) {
            callback.onCompletion();
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Add current playback callback by its ID and replace the
        // previous one if exists
        playbackCallbacks.put(key, callback);
        // Both listeners compare the player they receive with the current field. A player replaced
        // before it prepares or completes therefore cannot start or clean up its successor.
        player = createPlayer(key, path, new PlaybackCompletionListener(this, path));
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new PlaybackPreparedListener(this, path));
            player.prepareAsync();
        } catch (IOException e) {
            String TAG = "LPAudioUtils";
            ErrorCode errorCode = ErrorCode.ERR_00000027;
            String msg = "Exception while opening data source with media player.";
            Logger.error(TAG, errorCode, msg, e);
            playbackCallbacks.remove(key);
            player.release();
            player = null;
            callback.onCompletion();
        }
    }

    public interface PlaybackCallback {
        void onCompletion();
        void onDuration(int duration);
    }

    public interface SpeechStateListener {
        void onSpeechActive();
        void onSpeechEnded();
    }

    public interface RecordingCallback {
        void onRecordingFinished(String pathName);
        void onRecordingStopped(String pathName);
        void onResult(String voiceTempUrl);
    }

    /**
     * A MediaPlayer tagged with the key and path it was created for. Listeners use the key to find
     * the entry in playbackCallbacks.
     */
    public final class TrackedPlayer extends MediaPlayer {
        final String key;
        final String path;
        boolean prepared;

        TrackedPlayer(String key, String path) {
            this.key = key;
            this.path = path;
        }

        public final boolean isPlayingSource(String source) {
            // False for an empty source even while the player is playing.
            return isPlaying() && !TextUtils.isEmpty(source) && source.equals(path);
        }
    }

    public final String saveToDisk(byte[] voice) {
        // The file name is the current time plus .m4a, so two saves at the same
        // Clock.now() value write the same file.
        final String fileName = Clock.now() + ".m4a";
        File FileObj = new File(getVoiceFolder(), fileName);

        Logger logger3 = Logger.INSTANCE;
        String TAG = "LPAudioUtils";
        String msg = "saveByteArrayToDisk: filePath: " + FileObj.getAbsolutePath();
        Logger.debug(TAG, msg, null);

        // A failure to open the file or an error during the write is logged and returns null.
        try (OutputStream output = new FileOutputStream(FileObj)) {
            output.write(voice);
        } catch (FileNotFoundException e) {
            logger3 = Logger.INSTANCE;
            TAG = "LPAudioUtils";
            ErrorCode errorCode = ErrorCode.ERR_00000029;
            msg = "saveByteArrayToDisk: File not found";
            Logger.error(TAG, errorCode, msg, e);
            return null;
        } catch (IOException e) {
            logger3 = Logger.INSTANCE;
            TAG = "LPAudioUtils";
            ErrorCode errorCode = ErrorCode.ERR_0000002A;
            msg = "saveByteArrayToDisk: IOException";
            Logger.error(TAG, errorCode, msg, e);
            return null;
        }
        logger3 = Logger.INSTANCE;
        TAG = "LPAudioUtils";
        msg = "saveByteArrayToDisk: file absolute path: " + FileObj.getAbsolutePath();
        Logger.debug(TAG, msg, null);
        return FileObj.getAbsolutePath();
    }

    public final void pauseExternalAudio() {
        // Pause is sent as a key down and key up pair. The flag records whether something was
        // paused, so continueExternalAudio sends play only in that case.
        if (audioManager.isMusicActive()) {
            externalAudioPaused = true;
            Logger logger3 = Logger.INSTANCE;
            String TAG = "LPAudioUtils";
            String msg = "pauseExternalAudio: other audio is playing. Pausing it...";
            Logger.debug(TAG, msg, null);
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(event);
            KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(event2);
        } else {
            externalAudioPaused = false;
        }
    }

    private void continueExternalAudio() {
        if (externalAudioPaused) {
            Logger logger3 = Logger.INSTANCE;
            String TAG = "LPAudioUtils";
            String paused = "continueExternalAudio: Replaying other audi";
            Logger.debug(TAG, paused, null);
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(down);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(up);
        }

    }

    final void cleanupPlayback() {
        // The field is cleared before stop and release, so anything running during teardown sees
        // no current player.
        final TrackedPlayer track = player;
        player = null;
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException e) {
                Logger.warn("LPAudioUtils", "cleanupPlayback: player could not be stopped", e);
            }
            track.release();
            continueExternalAudio();

            // Unregistering a receiver that is not registered throws an IllegalArgumentException
            try {
                Infra.instance.getApplicationContext().unregisterReceiver(noisyReceiver);

            } catch (IllegalArgumentException e) {
                String TAG = "LPAudioUtils";
                String msg = "cleanupPlayback: receiver is not registered";
                Logger.warn(TAG, msg, e);
            }

            // From this point forward there should be no doubt if this is the player that should be
            // receiving the 'onCompletion' event. So we immediately remove (if any) the current
            // playback callback
            playbackCallbacks.remove(track.key);
        }
    }

    /**
     * Stop the playback if there is any audio playback. Release the media player instance
     */
    public final void stopPlayback() {
        if ((player != null)) {
            // The callback is told only while audio is still playing. For a paused player,
            // cleanupPlayback drops it without notifying.
            if (player.isPlaying() && player.path != null && player.key != null && playbackCallbacks
                    .containsKey(player.key)) {
                PlaybackCallback playbackCallback = playbackCallbacks.remove(player.key);
                if (playbackCallback != null) playbackCallback.onCompletion();
            }
            cleanupPlayback();
        }
    }

    /**
     * Returns the fully qualified path name where put the voice record
     *
     * @return the voice folder
     */
    public String getVoiceFolder() {
        // Created on demand. Returns null when the folder cannot be created, and callers must
        // handle that.
        File dir = new File(filesDir + "/" + voiceFolderName);
        if (dir.exists() || dir.mkdirs()) {
            return dir.getPath();
        } else {
            String TAG = "LPAudioUtils";
            ErrorCode errorCode = ErrorCode.ERR_00000028;
            String msg = "getVoiceFolder: Audio folder could not be created";
            Logger.error(TAG, errorCode, msg, null);
        }
        return null;
    }

    /**
     * Draws a new value on the first call and then on every randomLen-th call, and repeats the
     * cached value in between. Example: calls 0 and 7192219 draw new values, while calls 1 to
     * 7192218 return the value from call 0. Values run from 0 to one below the bound given to
     * nextInt.
     */
    public static int nextRandom() {
        final int randomLen = 7192219;
        int indexInRandomRange = callCount++ % randomLen;
        return indexInRandomRange != 0 ? cachedRandom
                : (cachedRandom =
                new Random().nextInt(1004573738));
    }
}
