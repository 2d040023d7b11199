package com.renvolia.templateapp.view.fragment.stations

/**
 * The host of the stations page. A station picked in the grid is changed to by the page itself
 * (it starts the station change screen), as the home pages do.
 */
interface StationsListener
