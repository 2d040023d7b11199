/*
 * Operations on an Android Equalizer: toggling it, choosing presets, getting and setting band
 * levels, managing listeners and clearing down.
 */
package app.equalizer

import android.media.audiofx.Equalizer

interface EqualizerController {
    var isActive: Boolean
    val isCurrentPresetCustom: Boolean
    val currentEqualizer: Equalizer
    val currentPreset: Short
    fun addEqualizerListener(listener: EqualizerListener)
    fun removeEqualizerListener(listener: EqualizerListener)
    fun usePreset(preset: Short)
    fun clearDown()
    fun setBandLevel(equalizerBandIndex: Short, level: Short)
    fun getBandLevel(equalizerBandIndex: Short): Short
}
