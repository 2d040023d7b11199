// Stand-in for the InMobi Choice CMP SDK's UI style (com.inmobi.cmp, which no registry serves): the
// colours of its dark and light modes, which the stand-in's plain notice does not use.
package com.inmobi.cmp.data.model

class ChoiceColor {
    fun setGlobalBackgroundColor(color: Int) {}
}

class ChoiceStyle private constructor() {

    class Builder {
        fun setDarkModeColors(colors: ChoiceColor) = this
        fun setLightModeColors(colors: ChoiceColor) = this
        fun build() = ChoiceStyle()
    }
}
