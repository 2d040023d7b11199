package com.renvolia.templateapp.view.fragment.stations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.StationsFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.activity.stationchange.startStationChange
import com.renvolia.templateapp.viewmodel.fragment.stations.StationsFragmentVM

/**
 * The stations page: the other stations in a grid; a tap changes to the station.
 */
class StationsFragment : Fragment(LayoutIds.fragment_stations), StationsFragmentVM.View {

    private val binding by FragmentBindingDelegate<StationsFragmentBinding>()
    private val viewModel: StationsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the page before the layout binds to it, so the bound grid already
        // has a page to change stations through.
        viewModel.init(this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    /**
     * The host activity may be null; the station change screen is started from this page either
     * way.
     */
    override fun changeStation(station: Startup.Station, hostActivity: HostActivity?) =
        startStationChange(station, hostActivity)

    override fun onDestroyView() {
        // The view model outlives the view, so it is told the view is gone before the view itself
        // is torn down.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
