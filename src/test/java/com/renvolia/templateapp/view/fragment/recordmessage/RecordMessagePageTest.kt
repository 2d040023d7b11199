package com.renvolia.templateapp.view.fragment.recordmessage

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.RecordMessageFragmentBinding
import com.renvolia.framework.record.microphone.Recorder
import com.renvolia.framework.record.microphone.view.AIMRecordButton
import com.renvolia.templateapp.Device
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Robolectric refuses runtime permissions until they are granted on the application's shadow, and
 * the record button needs RECORD_AUDIO.
 */
@RunWith(RobolectricTestRunner::class)
class RecordMessagePageTest {

    /**
     * The stub feed files are found relative to the working directory the tests run in.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    /** FileProvider keeps each authority's roots for the process; a test's data folder is its own. */
    private fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Cleared before each test too, so roots cached by whatever ran earlier in this process are
     * not used for this test's data folder.
     */
    @Before
    fun setUp() = forgetFileProviderRoots()

    @After
    fun tearDown() {
        Device.closeAll()
        forgetFileProviderRoots()
        // System properties are process-wide, so this test's base URL would otherwise reach the
        // next test.
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun aRecordingMadeOnThePageCanBeSentFromTheToolbar() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Recorder.init(app)
        loadStationFeeds(server)
        val host = Device.build(AppCompatActivity::class.java).setup().get()
        val page = RecordMessageFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the work the page posted to the main looper while it was being added.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<RecordMessageFragmentBinding>(page.requireView())!!
        val recordButton = binding.lytFragBackground.children.filterIsInstance<AIMRecordButton>().single()

        // The first click starts recording, which shows the countdown. The second stops it, so the
        // file exists before it is sent.
        recordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.txtVwCountDown.visibility)
        recordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        page.onSendRecordingSelected()
        // The send intent arrives wrapped in a chooser, with the real intent in EXTRA_INTENT.
        val chooser = shadowOf(host).nextStartedActivity
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals("recorded_message.m4a", send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.lastPathSegment)
    }
}
