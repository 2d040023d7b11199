package com.renvolia.templateapp.view.fragment.stations

import com.renvolia.templateapp.view.view.StationSelectionCallback

/**
 * The host of the stations page: a station picked in the grid is handed to it, with the cell that
 * the station change animates from, as a station picked in the drawer's switcher is.
 */
interface StationsListener : StationSelectionCallback
