/*
 * Feeds speech recognizer events into an EditText and a speech state listener. When speech begins,
 * the field's current text is copied into a buffer. Partial results show the buffer plus the
 * latest guess without keeping that guess, while segment and final results are appended to the
 * buffer and written back to the field. Loud input while listening and the start of speech report
 * activity. Errors, final results and the end of a segmented session report that speech ended.
 */
package app.reflect;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;

public final class SpeechRecognitionAdapter implements RecognitionListener {
    static {
        new PrivateCtorHolder((byte) 0);
    }

    public SpeechRecognitionAdapter(EditText editText, AudioUtils.SpeechStateListener speechListener) {
        this.editText = editText;
        this.callback = speechListener;
        this.buffer = new StringBuilder();
    }

    /**
     * A chunk of speech has been buffered and we can add it to the current buffer.
     *
     * @param segmentResults partial results for the segment
     */
    @Override
    public final void onSegmentResults(Bundle segmentResults) {
        appendResults(segmentResults);
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        ArrayList<String> results = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (results == null || results.isEmpty()) {
            return;
        }
        // The tag is set only while the text changes and is cleared afterwards, marking these
        // edits as coming from speech recognition.
        editText.setTag("TEXT_SOURCE_SPEECH_RECOGNITION");
        // The partial guess is shown after the buffer but not added to it, so the next partial or
        // final result replaces it.
        editText.setText("");
        editText.append(buffer);
        editText.append(results.get(0));
        editText.requestFocus();
        editText.setSelection(editText.length());
        editText.setTag(null);
    }

    @Override
    public final void onEndOfSegmentedSession() {
        callback.onSpeechEnded();
    }

    /**
     * The user has started to speak.
     */
    @Override
    public final void onBeginningOfSpeech() {
        callback.onSpeechActive();
        this.listening = true;
        // The buffer restarts from the field's existing text, with a space added if that text
        // isn't empty, so recognized words follow what was typed; for example, "hi" becomes "hi ".
        buffer.setLength(0);
        buffer.append(editText.getText());
        Editable text = editText.getText();
        if (text.length() > 0) {
            buffer.append(" ");
        }

        editText.requestFocus();
        editText.setSelection(editText.length());
    }

    @Override
    public final void onRmsChanged(float rms) {
        // Only levels of 8.0 or more count as speech activity, and only while listening.
        if (listening && Float.compare(rms, 8.0F) >= 0) {
            callback.onSpeechActive();
        }

    }

    @Override
    public final void onEndOfSpeech() {
        this.listening = false;
    }

    /**
     * Called when recognition ends.
     * @param errorCode error
     */
    @Override
    public final void onError(int errorCode) {
        callback.onSpeechEnded();
        listening = false;
    }

    /**
     * Called when recognition succeeds.
     * @param results The bundle containing the list of recognition results.
     */
    @Override
    public final void onResults(Bundle results) {
        appendResults(results);
        callback.onSpeechEnded();
    }

    // bundle returned as language detection suggestion
    @Override
    public final void onLanguageDetection(Bundle results) {
    }

    /**
     * append the current speech recognition results to <code>editText</code>
     *
     * @param results speech recognition results
     */
    private void appendResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches == null || matches.isEmpty()) {
            return;
        }

        // A space separates the new words unless the buffer is empty or already ends in
        // whitespace.
        if (buffer.length() > 0 && !Character.isWhitespace(buffer.charAt(buffer.length() - 1))) {
            buffer.append(" ");
        }
        // Only the first match is used.
        buffer.append(matches.get(0));

        editText.setTag("TEXT_SOURCE_SPEECH_RECOGNITION");
        editText.setText(buffer);
        editText.requestFocus();
        editText.setSelection(editText.length());
        editText.setTag(null);
    }

    /**
     * @param buffer the PCM buffer received from the recognizer.
     */
    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEvent(final int eventType, final Bundle params) {
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    private EditText editText;
    private AudioUtils.SpeechStateListener callback;
    /**
     * This is set between the beginning and end of speech, cleared on error, and gates
     * onRmsChanged.
     */
    private boolean listening;
    private StringBuilder buffer;
    public static final class PrivateCtorHolder {
        private PrivateCtorHolder() {
        }

        public PrivateCtorHolder(byte parameter0) {
            this();
        }
    }

}
