package app.reflect

import android.speech.SpeechRecognizer
import com.evdedex.infra.Infra

internal object SpeechRecognizerProvider {

    // Created once, on first access, with the application context.
    private val speechRecognizerLazy = lazy {
        SpeechRecognizer.createSpeechRecognizer(Infra.instance.getApplicationContext())
    }

    /**
     * Callers share one instance, and lazy's default synchronization prevents duplicate creation.
     */
    fun getSpeechRecognizer(): SpeechRecognizer {
        return speechRecognizerLazy.value
    }
}
