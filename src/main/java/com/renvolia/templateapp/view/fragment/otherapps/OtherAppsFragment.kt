package com.renvolia.templateapp.view.fragment.otherapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentOtherAppsBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.otherapps.OtherAppsFragmentVM

/**
 * The other apps page: the station's other apps; a tap opens the app when it is installed, else
 * its address (its store page).
 */
class OtherAppsFragment : Fragment(LayoutIds.fragment_other_apps) {

    private val binding by FragmentBindingDelegate<FragmentOtherAppsBindingBase>()
    private val viewModel: OtherAppsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init { app ->
            val installed = app.packageName?.let { requireContext().packageManager.getLaunchIntentForPackage(it) }
            // With neither a launch intent nor a url, the tap does nothing.
            val intent = installed ?: app.url?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: return@init
            startActivity(intent)
        }
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
