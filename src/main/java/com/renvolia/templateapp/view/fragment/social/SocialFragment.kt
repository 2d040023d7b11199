package com.renvolia.templateapp.view.fragment.social

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.SocialFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment
import com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM

/**
 * The social page: the posts of the current station's SOCIAL feature.
 */
class SocialFragment : Fragment(LayoutIds.fragment_social), SocialFragmentVM.PageActions {

    private val binding by FragmentBindingDelegate<SocialFragmentBinding>()
    private val viewModel: SocialFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first SOCIAL feature of the current station. It is null when there is no
        // station, no features, or none of that type.
        val featureId = TemplateAppCore.currentStation?.features?.firstOrNull { it.type == Startup.FeatureType.SOCIAL }?.id
        viewModel.init(featureId, activity as? SocialListener, this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun showActionSheet(metadata: ActionSheetItem?, actions: List<ActionItem>) {
        // metadata may be null here, unlike ODItemActions' sheet.
        ActionBottomSheetFragment.newInstance(metadata, actions).show(childFragmentManager, null)
    }

    override fun share(text: String) {
        // This sends plain text only, with no subject, through an untitled chooser.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, null))
    }

    override fun onDestroyView() {
        // This runs on each view teardown; a new view calls init again.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
