package com.renvolia.templateapp.view.activity.stationchange

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair as CorePair
import androidx.fragment.app.Fragment
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity.Companion.EXTRA_HAS_TRANSITION
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity.Companion.EXTRA_STATION_ID

/**
 * Starts the station change screen for [station], with a shared element transition from the host
 * activity's transition views when it has any.
 */
fun Fragment.startStationChange(station: Startup.Station, hostActivity: HostActivity?) =
    requireActivity().startStationChange(station, hostActivity)

/**
 * Starts the station change screen for [station] from this activity, with a shared element
 * transition from the host activity's transition views when it has any.
 */
fun Activity.startStationChange(station: Startup.Station, hostActivity: HostActivity?) {
    val intent = Intent(this, StationChangeActivity::class.java)
        .putExtra(EXTRA_STATION_ID, station.stationId)
    // With a null host activity, or one with no transition views, the screen starts without a
    // transition.
    val pairs = hostActivity?.transitionPairs.orEmpty()
    if (pairs.isEmpty()) {
        startActivity(intent)
    } else {
        // Set only on this path, so the screen sees the flag exactly when the options carry a
        // scene transition.
        intent.putExtra(EXTRA_HAS_TRANSITION, true)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, *pairs.map { CorePair.create(it.first, it.second) }.toTypedArray())
        startActivity(intent, options.toBundle())
    }
}
