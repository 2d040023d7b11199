package com.renvolia.templateapp.viewmodel.fragment.recordmessage

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.record.microphone.viewmodel.microphonerecorder.AIMMicrophoneRecorderViewVM
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import java.util.Locale

/**
 * The record message page: the user records a message of up to a minute (the count down shows the
 * time left), plays it back, records again, or sends it (the toolbar's send button) to the station.
 */
class RecordMessageFragmentVM : LifecycleViewModel() {

    val microphoneRecorderVM = AIMMicrophoneRecorderViewVM()

    /** The feature whose description the page shows, when it was opened for one. */
    var feature: Startup.Station.Feature? = null
        private set

    private var onSendRecording: ((Uri) -> Unit)? = null

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * A missing primary colour gives an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val playbackControlsColor: Int
        get() = style.secondaryBackgroundColor.toColor()

    /** The page shows no banner advert; the disclaimer keeps clear of the play bar instead. */
    val isBannerAdDisplayed = false

    /** The record button's progress while nothing records. */
    val floatZero = MutableLiveData(0f)

    fun init(featureId: String?, onSendRecording: (Uri) -> Unit) {
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        this.onSendRecording = onSendRecording
    }

    /** The time left of the recording at [progress] (0 to 100), as minutes and seconds ("0:45"). */
    fun getCountDownTimeText(progress: Float): String {
        // At progress 25 of a 60000 ms recording, 45000 ms are left. Progress over 100 would go
        // negative, so it is held at 0.
        val leftMs = (microphoneRecorderVM.durationMs * (1 - progress / 100f)).toLong().coerceAtLeast(0)
        // This rounds up, so 60 ms left shows "0:01", and "0:00" shows only at the end.
        val seconds = (leftMs + 999) / 1000
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    fun onPlayRecordingSelected() {
        microphoneRecorderVM.recordedItem?.togglePlayback()
    }

    fun reRecord() {
        microphoneRecorderVM.clearRecording()
    }

    fun onSendRecordingSelected() {
        // Without a recording, nothing is sent.
        microphoneRecorderVM.recordedItem?.let { onSendRecording?.invoke(it.uri) }
    }

    override fun onCleared() {
        // The recorder is cleared with the page.
        microphoneRecorderVM.onCleared()
        onSendRecording = null
        super.onCleared()
    }
}
