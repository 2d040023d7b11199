package com.renvolia.framework.record.microphone

import android.content.Context
import android.media.MediaRecorder
import androidx.annotation.RequiresApi

/**
 * The MediaRecorder constructor that takes the context (API 31+).
 */
@RequiresApi(31)
internal object MediaRecorderApi31 {
    /**
     * Call only when SDK_INT is 31 or higher; the annotation lets lint enforce this.
     */
    fun create(context: Context): MediaRecorder = MediaRecorder(context)
}
