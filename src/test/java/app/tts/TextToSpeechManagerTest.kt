package app.tts

import android.os.Looper
import android.speech.tts.TextToSpeech
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TextToSpeechManagerTest {
    @Test
    fun speaksOnceReadyAndReportsTheUtteranceOnce() {
        val calls = mutableListOf<String>()
        val listener = object : TextToSpeechManager.UtteranceListener {
            override fun onStart(utteranceId: String) { calls += "start" }
            override fun onError(utteranceId: String) { calls += "error" }
            override fun onDone(utteranceId: String) { calls += "done" }
        }

        val context = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<Int>()
        TextToSpeechManager.init(context, object : TextToSpeechManager.InitListener {
            override fun onInit(initStatus: Int) { statuses += initStatus }
        }, Locale.UK)
        // The manager's engine is the last one Robolectric created.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric calls onInit inside the engine's constructor; a device calls it later, once
        // the engine is bound, which is the call made here.
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        // Read the last status: the call in the constructor may have added one before this.
        assertEquals(TextToSpeech.SUCCESS, statuses.last())

        TextToSpeechManager.speak(context, "Now playing", listener)
        // Speaking runs through the main looper; idle lets it finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Now playing", engine.lastSpokenText)
        val progress = engine.utteranceProgressListener
        progress.onStart("1")
        progress.onDone("1")
        // The listener is dropped after the utterance ends.
        progress.onDone("1")
        // One start and one done, and no error.
        assertEquals(listOf("start", "done"), calls)
    }
}
