package com.renvolia.templateapp.core.styles

/**
 * The styles document (JSON): named styles, each a light or dark set of colours ("#RRGGBB" or
 * "#AARRGGBB") and font sizes (sp) for the app's screens. A station names its style by id.
 */
class Styles {

    var defaultStyleId: String? = null
    var styles: List<Style>? = null

    /**
     * The lookup falls back in order: the requested id, then defaultStyleId, then the first style.
     * It returns null only when styles is null or empty. A null styleId matches a style that has
     * no id.
     */
    fun getStyleById(styleId: String?): Style? =
        styles?.firstOrNull { it.id == styleId } ?: styles?.firstOrNull { it.id == defaultStyleId } ?: styles?.firstOrNull()

    /**
     * A type name Gson doesn't know reads as null.
     */
    enum class StyleType { LIGHT, DARK }

    /**
     * Every field is nullable. A key that a style leaves out reads as null, and nothing here fills
     * it in from the default style.
     */
    class Style {
        var id: String? = null
        var type: StyleType? = null
        var actionSheetRowTitleFontColor: String? = null
        /**
         * Font sizes are in sp, so 16.0 means 16 sp.
         */
        var actionSheetRowTitleFontSize: Float? = null
        var actionSheetSubTitleFontColor: String? = null
        var actionSheetSubTitleFontSize: Float? = null
        var actionSheetTitleFontColor: String? = null
        var actionSheetTitleFontSize: Float? = null
        var areaDescriptionFontSize: Float? = null
        var areaDescriptionTextColor: String? = null
        var areasTableBackgroundColor: String? = null
        var blockLabelFontSize: Float? = null
        var blockLabelTextColor: String? = null
        var comingUpTimeFontSize: Float? = null
        var comingUpTimeTextColor: String? = null
        var comingUpTitleFontSize: Float? = null
        var comingUpTitleTextColor: String? = null
        var highlightedPanelColor: String? = null
        var highlightedPanelOpacity: Float? = null
        var homeCarouselOnAirTextColor: String? = null
        var homeCarouselShowFontSize: Float? = null
        var homeCarouselShowTextColor: String? = null
        var homeSeeAllFontSize: Float? = null
        var listDescriptionFontSize: Float? = null
        var listDescriptionTextColor: String? = null
        var listDetailFontSize: Float? = null
        var listDetailTextColor: String? = null
        var listErrorFontSize: Float? = null
        var listErrorTextColor: String? = null
        var listSeparatorColor: String? = null
        var listTitleFontSize: Float? = null
        var listTitleTextColor: String? = null
        var menuFontSize: Float? = null
        var menuGridSelectedColor: String? = null
        var menuGridSelectedColorSolid: String? = null
        var menuGridUnselectedColor: String? = null
        var menuIconColor: String? = null
        var menuIconOpacity: Float? = null
        var menuOtherStationsBackgroundColor: String? = null
        var menuStationBackgroundColor: String? = null
        var menuTextColor: String? = null
        var onDemandChannelDescriptionFontColor: String? = null
        var onDemandChannelDescriptionFontSize: Float? = null
        var onDemandChannelEpisodeFontColor: String? = null
        var onDemandChannelEpisodeFontSize: Float? = null
        var primaryBackgroundColor: String? = null
        var privacyButtonFontSize: Float? = null
        var privacyButtonTextColor: String? = null
        var privacyPrimaryBackground: String? = null
        var privacySecondaryBackground: String? = null
        var recordCountdownFontSize: Float? = null
        var recordCountdownTextColor: String? = null
        var recordDisclaimerFontSize: Float? = null
        var recordDisclaimerTextColor: String? = null
        var recordLargeFontSize: Float? = null
        var recordMediumFontSize: Float? = null
        var recordSubTitleTextColor: String? = null
        var recordTitleTextColor: String? = null
        var rssDetailBackgroundColor: String? = null
        var rssDetailBodyFontSize: Float? = null
        var rssDetailBodyTextColor: String? = null
        var rssDetailDateFontSize: Float? = null
        var rssDetailDateTextColor: String? = null
        var rssDetailTitleFontSize: Float? = null
        var rssDetailTitleTextColor: String? = null
        var rssTitleFontSize: Float? = null
        var rssTitleTextColor: String? = null
        var rssTitleTextColorInverse: String? = null
        var scheduleDayOfMonthFontSize: Float? = null
        var scheduleDayOfMonthTextColor: String? = null
        var scheduleDayOfWeekFontSize: Float? = null
        var scheduleDayOfWeekTextColor: String? = null
        var searchResultsQueryFontSize: Float? = null
        var searchResultsQueryTextColor: String? = null
        var secondaryBackgroundColor: String? = null
        var sectionHeaderFontSize: Float? = null
        var sectionHeaderTextColor: String? = null
        var settingsFontSize: Float? = null
        var settingsTableBackgroundColor: String? = null
        var settingsTextColor: String? = null
        var showDescriptionFontSize: Float? = null
        var showDescriptionTextColor: String? = null
        var showNameFontSize: Float? = null
        var showNameTextColor: String? = null
        var showTimeFontSize: Float? = null
        var showTimeTextColor: String? = null
        var sleepTimerClockTextColor: String? = null
        var sleepTimerClockTextSize: Float? = null
        var socialBodyFontSize: Float? = null
        var socialBodyTextColor: String? = null
        var socialTitleFontSize: Float? = null
        var socialTitleTextColor: String? = null
        var trackArtistFontSize: Float? = null
        var trackArtistTextColor: String? = null
        var trackArtistTextColorInverse: String? = null
        var trackTitleFontSize: Float? = null
        var trackTitleTextColor: String? = null
        var trackTitleTextColorInverse: String? = null
    }
}
