package com.renvolia.framework.base.player

/**
 * The app's audio player controller with its typed configuration, and the quartiles of an item's
 * progress that it reports.
 */
abstract class AIMPlayer<PConfig> : PlayerController {

    abstract fun getConfig(): PConfig

    abstract fun setConfig(config: PConfig)

    /**
     * The percent at which each quartile starts; NO_QUARTILE before the first.
     */
    enum class QUARTILE(val percent: Int) {
        // The percents rise by 25 per step, so a progress of 60 falls in SECOND (50 up to 75).
        NO_QUARTILE(0),
        FIRST(25),
        SECOND(50),
        THIRD(75)
    }
}
