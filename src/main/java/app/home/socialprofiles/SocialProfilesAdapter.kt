/*
 * Supplies a RecyclerView with one row per SocialProfile, each row inflated through data binding
 * and given a VeltaRioSocialProfilesVM. For each bound row, onBindViewHolder obtains a view model,
 * sets this adapter as its view, initialises it with the profile at that position and hands it to
 * the holder, which also puts it on the binding. The adapter's onSocialProfileSelected override
 * passes a profile on to the listener only when one is set. cleanUp nulls the context, lifecycle
 * owner and listener and empties the list, so the item count drops to zero.
 */
package app.home.socialprofiles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.adapter.BaseRecyclerAdapter
import app.databinding.HomeVeltaRioSocialProfilesBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.socialprofiles.VeltaRioSocialProfilesVM

class SocialProfilesAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    var socialProfiles: List<SocialProfile>,
    var listener: SocialProfileListener?
) : BaseRecyclerAdapter<SocialProfilesAdapter.SocialProfileHolder>(),
    VeltaRioSocialProfilesVM.SocialProfilesView {

    interface SocialProfileListener {
        fun onSocialProfileSelected(socialProfile: SocialProfile)
    }

    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
        socialProfiles = emptyList()
    }

    override fun getItemCount(): Int = socialProfiles.count()

    abstract class SocialProfileHolder(view: View) :
        BaseRecyclerView.MvvmViewHolder<VeltaRioSocialProfilesVM>(view)

    class SocialProfileBindingHolder(val binding: HomeVeltaRioSocialProfilesBinding) :
        SocialProfileHolder(binding.root) {

        override fun setViewModel(vm: VeltaRioSocialProfilesVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    override fun onBindViewHolder(holder: SocialProfileHolder, position: Int) {
        val vm = recyclerViewAdapterAIMViewModelLazy(
            this,
            VeltaRioSocialProfilesVM::class
        )
        vm.view = this
        // Indexes the list directly, so position must be below socialProfiles.count(), which is
        // zero after cleanUp.
        vm.init(socialProfiles[position])
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialProfileHolder {
        val binding = DataBindingUtil.inflate<HomeVeltaRioSocialProfilesBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.home_content_belt_social_profiles,
            parent,
            false
        )
        // Gives LiveData in the layout a lifecycle to update against; after cleanUp this is null,
        // so rows created later get no owner.
        binding.lifecycleOwner = lifecycleOwner
        return SocialProfileBindingHolder(binding)
    }

    override fun onSocialProfileSelected(socialProfile: SocialProfile) {
        listener?.onSocialProfileSelected(socialProfile)
    }
}
