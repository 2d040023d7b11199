/*
 * Callbacks for activation, a new Equalizer, a chosen preset and band value changes.
 */
package app.equalizer

import android.media.audiofx.Equalizer

interface EqualizerListener {
    fun onActiveChange(active: Boolean)
    fun onNewEqualizer(equalizer: Equalizer)
    fun onPresetSelected(name: String, position: Int)
    fun onBandValueChanged(name: String, position: Int, value: Int)
}
