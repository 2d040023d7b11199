package com.renvolia.templateapp.view.fragment.categories

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.FragmentCategoriesBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM

/**
 * The notification categories page: a tap on a category subscribes to it or unsubscribes from it.
 */
class CategoriesFragment : HiltCategoriesFragment(LayoutIds.fragment_categories) {

    companion object {
        private const val EXTRA_ON_BOARDING = "on_boarding"

        /**
         * The flag travels in the arguments, so it survives recreation of the fragment.
         */
        fun newInstance(onBoarding: Boolean) = CategoriesFragment().apply {
            arguments = bundleOf(EXTRA_ON_BOARDING to onBoarding)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentCategoriesBinding>()
    private val viewModel: CategoriesFragmentVM by aimViewModels()

    /**
     * No init call here, unlike the other pages: the view model is only bound and later released.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Given the view's lifecycle owner, which ends at onDestroyView.
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
