package station

/**
 * A screen that stays open while the station changes (the alarm settings screen); a view model
 * that follows station changes is handed it.
 */
interface StationChangeView
