/*
 * Joins equalizer control and player-event handling in one abstract base, with its config typed by
 * a PlayerConfig subtype. It adds no logic: every controller member and playerEventReceived is
 * redeclared abstract, so a subclass implements them all in the same object.
 */
package app.equalizer

import media.PlayerEventListener
import android.media.audiofx.Equalizer
import com.renvolia.framework.base.player.AIMPlayerEvent

abstract class AbstractEqualizerPlayer<PConfig : PlayerConfig> :
    EqualizerController, PlayerEventListener {
    abstract var config: PConfig

    abstract override var isActive: Boolean
    abstract override val isCurrentPresetCustom: Boolean
    abstract override val currentEqualizer: Equalizer
    abstract override val currentPreset: Short
    abstract override fun addEqualizerListener(listener: EqualizerListener)
    abstract override fun removeEqualizerListener(listener: EqualizerListener)
    abstract override fun usePreset(preset: Short)
    abstract override fun clearDown()
    abstract override fun setBandLevel(equalizerBandIndex: Short, level: Short)
    abstract override fun getBandLevel(equalizerBandIndex: Short): Short
    abstract override fun playerEventReceived(event: AIMPlayerEvent)
}
