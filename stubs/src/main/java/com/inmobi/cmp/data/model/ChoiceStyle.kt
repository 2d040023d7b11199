// Stand-in for the InMobi Choice CMP SDK's UI style (com.inmobi.cmp, which no registry serves): the
// colours of its dark and light modes, which the stand-in's plain notice does not use.
package com.inmobi.cmp.data.model

class ChoiceColor {
    private var globalBackgroundColor: Int? = null

    fun setGlobalBackgroundColor(color: Int) {
        globalBackgroundColor = color
    }
}

class ChoiceStyle private constructor(val darkModeColors: ChoiceColor?, val lightModeColors: ChoiceColor?) {

    class Builder {
        private var darkModeColors: ChoiceColor? = null
        private var lightModeColors: ChoiceColor? = null

        fun setDarkModeColors(colors: ChoiceColor) = apply { darkModeColors = colors }
        fun setLightModeColors(colors: ChoiceColor) = apply { lightModeColors = colors }
        fun build() = ChoiceStyle(darkModeColors, lightModeColors)
    }
}
