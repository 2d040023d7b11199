package app.tts

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.logging.Logger
import java.util.Locale

/**
 * Singleton that provides easy access to Android's Text To Speech.

  <h3>Setup</h3>

 Call the init method before using speak(words, flushQueue).

  <h3>Speak</h3>

To speak a string use one of the speak methods. If the Text To Speech library isn't ready then the speak methods that
take a context initialise it and speak the message once "onInit()" is called.

  <pre>class MyActivity : AppCompatActivity(), ActivityLifeCycleListener, TextToSpeechManager.InitListener {

override fun onResume() {
super.onResume()

TextToSpeechManager.init(this, this, Locale.getDefault())
}

fun speakThis() {
TextToSpeechManager.speak(this, "Can you understand what I am saying?", null)
TextToSpeechManager.speak(this, "This is interrupting what I am saying!", object: TextToSpeechManager.UtteranceListener {
override fun onStart(utteranceId: String) {}
override fun onError(utteranceId: String) {}
override fun onDone(utteranceId: String) {
toast("Finished talking")
}
}, Locale("ru"))
}
}
 </pre>
 */
object TextToSpeechManager : TextToSpeech.OnInitListener {

    /**
     * All state is shared, because this is a single object; a later init replaces the engine,
     * listener and locale.
     */
    private var engine: TextToSpeech? = null
    private var initListener: InitListener? = null
    private var locale: Locale? = null
    private var ready = false
    private var utteranceListener: UtteranceListener? = null

    /** listener for the progress of an utterance */
    interface UtteranceListener {
        fun onStart(utteranceId: String)
        fun onError(utteranceId: String)
        fun onDone(utteranceId: String)
    }

    /** listener for when the Text To Speech library has been initialised */
    interface InitListener {
        fun onInit(initStatus: Int)
    }

    /**
     * Runs after initialisation and speaks the queued message only on success; otherwise it
     * reports the message text as the utterance id to onError.
     */
    private class SpeakOnInit(
        private val message: String,
        private val listener: UtteranceListener?
    ) : InitListener {
        override fun onInit(initStatus: Int) {
            if (initStatus == TextToSpeech.SUCCESS) {
                speakWithListener(message, true, listener)
            } else listener?.onError(message)
        }
    }

    /**
     * Same as SpeakOnInit; the locale has already been stored by init before this runs.
     */
    private class SpeakLocaleOnInit(
        private val message: String,
        private val listener: UtteranceListener?
    ) : InitListener {
        override fun onInit(initStatus: Int) {
            if (initStatus == TextToSpeech.SUCCESS) {
                speakWithListener(message, true, listener)
            } else listener?.onError(message)
        }
    }

    /**
     * Only one utterance listener is held at a time, so a new speak call replaces any pending
     * listener.
     */
    private fun speakWithListener(message: String, flush: Boolean, listener: UtteranceListener?) {
        utteranceListener = listener
        speak(message, flush)
    }

    /**
     * Forwards engine progress to the current listener and clears it after done or error, so it
     * fires once.
     */
    private class ProgressCallback : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            utteranceListener?.onStart(utteranceId)
        }

        override fun onError(utteranceId: String) {
            utteranceListener?.onError(utteranceId)
            utteranceListener = null
        }

        override fun onDone(utteranceId: String) {
            utteranceListener?.onDone(utteranceId)
            utteranceListener = null
        }
    }

    private fun speakWhenReady(message: String, listener: UtteranceListener?, context: Context) {
        // If not yet ready, the message waits for a pending init, or else starts a fresh one.
        if (ready) speakWithListener(message, true, listener)
        else if (initListener != null) initListener = queued(initListener, SpeakOnInit(message, listener))
        else init(context, SpeakOnInit(message, listener), Locale.getDefault())
    }

    private fun queued(first: InitListener?, next: InitListener): InitListener =
        object : InitListener {
            override fun onInit(initStatus: Int) {
                first?.onInit(initStatus)
                next.onInit(initStatus)
            }
        }

    private fun speakWithLocaleWhenReady(
        message: String,
        listener: UtteranceListener?,
        context: Context,
        locale: Locale?
    ) {
        if (ready) speakWithListener(message, true, listener)
        else init(context, SpeakLocaleOnInit(message, listener), locale ?: Locale.getDefault())
    }

    /**
     * The four-argument speak overload with an utterance id needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun speakThroughEngine(text: String) {
        // The utterance id comes from this object's hash, so every utterance shares the same id.
        val result = hashCode()
        engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "$result")
    }

    /**
     *
     * Initialise the Text to Speech library
     *
     * @param context The context within which the Text To Speech is to be used
     * @param listener The listener to call when set up is ready
     * @param locale The locale to use
     */
    fun init(context: Context, listener: InitListener, locale: Locale?) {
        this.initListener = listener
        this.locale = locale
        engine?.shutdown()
        ready = false
        // onInit on this object is called asynchronously once the engine is set up.
        engine = TextToSpeech(context, this)
    }

    /** Init callback */
    override fun onInit(initStatus: Int) {
        Logger.d(this, "onInit($initStatus)")
        if (initStatus == TextToSpeech.SUCCESS) {
            // Any available match, including country-level matches, sets the locale; otherwise the
            // engine default is kept.
            if ((engine?.isLanguageAvailable(locale) ?: TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE)
                engine?.language = locale
            else Logger.d(this, "Using default language")
            // The progress listener is attached before ready is set, so callbacks are wired for
            // the first utterance.
            engine?.setOnUtteranceProgressListener(ProgressCallback())
            ready = true
        }
        // The listener is notified on failure too, with the failing status.
        val pending = initListener
        initListener = null
        pending?.onInit(initStatus)
    }

    /** Speak message using Text To Speech once it's ready. If listener is null then no utterance callbacks will be sent. */
    fun speak(context: Context, message: String, listener: UtteranceListener?) {
        // Posted to the main looper so init and speaking happen on the main thread whatever thread
        // the caller is on.
        Handler(Looper.getMainLooper())
            .post { speakWhenReady(message, listener, context) }
    }

    /** Speak message using Text To Speech once it's ready. If listener is null then no utterance callbacks will be sent. */
    fun speak(context: Context, message: String, listener: UtteranceListener?, locale: Locale?) {
        Handler(Looper.getMainLooper())
            .post { speakWithLocaleWhenReady(message, listener, context, locale) }
    }

    /**
     * Speak message using Text To Speech
     *
     * @param words String to speak
     * @param flushQueue Flush flag; the message always replaces anything previously queued
     */
    fun speak(words: String, flushQueue: Boolean) {
        Logger.d(this, "speak($words)")
        if (ready) {
            // Both branches flush the queue, so flushQueue has no effect.
            if (flushQueue) {
                speakThroughEngine(words)
            } else {
                speakThroughEngine(words)
            }
        } else Logger.e(this, "TextToSpeech not initialised")
    }

}
