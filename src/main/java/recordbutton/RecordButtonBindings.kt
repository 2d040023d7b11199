@file:JvmName("RecordButtonBindings")

package recordbutton

import androidx.databinding.BindingAdapter
import com.renvolia.framework.record.microphone.view.AIMRecordButton
import com.renvolia.framework.utils.extensions.toColor

/** The image shown while idle, tinted [color], on a [backgroundColor] disc. */
@BindingAdapter(requireAll = false, value = ["initialImage", "initialImageColor", "buttonBackgroundColor"])
fun AIMRecordButton.setInitialImage(resId: Int, color: String?, backgroundColor: String?) {
    // With requireAll = false, an unset colour attribute arrives as null and is passed on as null.
    setInitialImage(resId, color?.toColor(), backgroundColor?.toColor())
}

/** The image shown while recording, tinted [color]. */
@BindingAdapter(requireAll = false, value = ["finalImage", "finalImageColor", "finalImageBackground"])
fun AIMRecordButton.setFinalImage(resId: Int, color: Int, background: String?) {
    setFinalImage(resId, color)
}

/**
 * Layouts must use the attribute name "boarderColor" exactly as spelled here. Renaming it here
 * breaks every layout that sets it.
 */
@BindingAdapter("boarderColor")
fun AIMRecordButton.setBoarderColor(color: String?) {
    setBorderColor(color.toColor())
}

@BindingAdapter("progressFillColor")
fun AIMRecordButton.setProgressFillColor(color: String?) {
    setProgressFillColor(color.toColor())
}

@BindingAdapter("progress")
fun AIMRecordButton.setProgress(progress: Float) {
    // Set directly, with no animation or range check here.
    this.progress = progress
}
