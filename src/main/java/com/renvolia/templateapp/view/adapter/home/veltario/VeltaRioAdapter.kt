/*
 * Shows a list of Feature entries as belts in a RecyclerView, binding each row to a VeltaRioVM
 * that is built with the adapter's layout and that row's feature. Every bound view model gets this
 * adapter as its view, and each user action it reports is passed on unchanged to
 * veltaRioListCallback. Once cleanUp clears that callback, later actions are silently dropped.
 * updateList swaps in a new feature list by running a DiffUtil pass and keeps the scroll position,
 * but only after onAttachedToRecyclerView has stored the RecyclerView.
 */
package com.renvolia.templateapp.view.adapter.home.veltario

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import contact.EmailContact
import contact.PhoneContact
import app.veltario.VeltaRioListener
import app.veltario.FeatureDiffCallback
import app.databinding.VeltaRioThemeOneBinding
import app.databinding.HomeVeltaRioThreeBinding
import app.databinding.VeltaRioBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup.FeatureType
import com.renvolia.templateapp.core.startup.Startup.LayoutType
import com.renvolia.templateapp.core.startup.Startup.Station
import com.renvolia.templateapp.core.startup.Startup.Station.Feature
import com.renvolia.templateapp.core.startup.Startup.Station.Feed
import com.renvolia.templateapp.core.startup.Startup.Station.Link
import com.renvolia.templateapp.core.styles.Styles.Style
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM

/**
 * context, lifecycleOwner and the callback are nullable vars so cleanUp can release them. features
 * is swapped by updateList, while layout stays fixed and picks the row layout for non-advert rows.
 * style is not read anywhere in this class.
 */
class VeltaRioAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val layout: LayoutType,
    val style: Style,
    var features: List<Feature>,
    veltaRioListCallback: VeltaRioListener?
) : BaseRecyclerView.MvvmAdapter<VeltaRioAdapter.BeltViewHolder>(),
    VeltaRioVM.ViewListener {

    /**
     * Common base type, so onCreateViewHolder can return any of the three holders and
     * onBindViewHolder can call setViewModel without knowing which binding is behind it.
     */
    abstract class BeltViewHolder(view: View) :
        BaseRecyclerView.MvvmViewHolder<VeltaRioVM>(view)

    class ThemeOneViewHolder(val binding: VeltaRioThemeOneBinding) :
        BeltViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
        }

        override fun setViewModel(vm: VeltaRioVM) {
            super.setViewModel(vm)
            // Runs after the base call and hands the view model to the layout's data-binding
            // variable so its expressions can read it.
            binding.viewModel = vm
        }

    }

    /**
     * Used for advert rows as well as for rows under the THEME_THREE layout.
     */
    class ThemeThreeViewHolder(val binding: HomeVeltaRioThreeBinding) :
        BeltViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
        }

        override fun setViewModel(vm: VeltaRioVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

    }

    class ThemeTwoViewHolder(val binding: VeltaRioBinding) :
        BeltViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
        }

        override fun setViewModel(vm: VeltaRioVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

    }

    //region Item View Type
    enum class ViewType {
        /**
         * The view type int is the enum ordinal on both sides: 0 for content rows and 1 for
         * adverts. Reordering these constants changes the ints, but both methods stay in step.
         */
        CONTENT_ITEM_BELT,
        CONTENT_ADVERT_BELT
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a feature of type ADVERT_INTERNAL gives 1 and any other type gives 0. A
        // position outside features throws.
        return if (features[position].type == FeatureType.ADVERT_INTERNAL) ViewType.CONTENT_ADVERT_BELT.ordinal
        else ViewType.CONTENT_ITEM_BELT.ordinal
    }
    //endregion

    //region Feature
    private fun getFeature(position: Int) = features[position]
    //endregion

    //region Content
    override fun getItemCount() = features.size
    //endregion


    var veltaRioListCallback: VeltaRioListener? = veltaRioListCallback

    override fun call(telephone: PhoneContact) {
        // Every forwarding method uses a safe call, so after cleanUp nulls the callback the action
        // is ignored rather than failing.
        veltaRioListCallback?.call(telephone)
    }

    /**
     * Clears only the held references. recyclerView and features stay set, and lifecycleOwner is
     * null for any view holder created after this.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        veltaRioListCallback = null
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) {
        veltaRioListCallback?.displayBottomActionSheet(metadata, actions)
    }

    override fun email(email: EmailContact) {
        veltaRioListCallback?.email(email)
    }

    override fun onNewsItemSelected(item: NewsItem) {
        veltaRioListCallback?.onNewsItemSelected(item)
    }

    override fun onODChannelSelected(channel: Feed, feature: Feature) {
        veltaRioListCallback?.onODChannelSelected(channel, feature)
    }

    override fun onODItemSelected(odItem: ODItem) {
        veltaRioListCallback?.onODItemSelected(odItem)
    }

    override fun onPlaybackToggle() {
        veltaRioListCallback?.onPlaybackToggle()
    }

    override fun onScheduleEpisodeSelected(item: Episode) {
        veltaRioListCallback?.onScheduleEpisodeSelected(item)
    }

    override fun onSocialItemSelected(socialItem: SocialItem, feature: Feature) {
        veltaRioListCallback?.onSocialItemSelected(socialItem, feature)
    }

    override fun onSocialProfileSelected(socialProfile: SocialProfile) {
        veltaRioListCallback?.onSocialProfileSelected(socialProfile)
    }

    override fun onStationSelected(station: Station, transitionPairProvider: HostActivity?) {
        veltaRioListCallback?.onStationSelected(station, transitionPairProvider)
    }

    override fun onWebItemSelected(link: Link, feature: Feature) {
        veltaRioListCallback?.onWebItemSelected(link, feature)
    }

    override fun onYouTubeItemSelected(youTubeItem: YouTubeItem) {
        veltaRioListCallback?.onYouTubeItemSelected(youTubeItem)
    }

    override fun seeMore(feature: Feature) {
        veltaRioListCallback?.seeMore(feature)
    }

    override fun shareTrack(track: TrackType) {
        veltaRioListCallback?.shareTrack(track)
    }

    override fun showInExternalBrowser(url: String) {
        veltaRioListCallback?.showInExternalBrowser(url)
    }

    override fun text(telephone: PhoneContact) {
        veltaRioListCallback?.text(telephone)
    }


    //region Diff Callback
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored so updateList can reach the layout manager. Until this runs, recyclerView is null
        // and updateList skips saving and restoring state.
        this.recyclerView = recyclerView
    }

    // Keeps the list's scroll state across the diff update
    fun updateList(newList: List<Feature>) {
        // Saved before any change is dispatched, because the insert, remove and move notifications
        // can shift the layout manager's position.
        val oldSavedState = recyclerView?.layoutManager?.onSaveInstanceState()
        // The diff is computed while features still holds the old list. It runs on the calling
        // thread, so its cost grows with list size.
        val result = DiffUtil.calculateDiff(FeatureDiffCallback(newList, features))
        // Must be replaced before dispatchUpdatesTo, so that getItemCount and later binds already
        // see the new list when the notifications arrive.
        features = newList
        result.dispatchUpdatesTo(this)
        // Restores the saved state so the visible scroll position survives the update. If there
        // was no RecyclerView, both calls are skipped.
        recyclerView?.layoutManager?.onRestoreInstanceState(oldSavedState)
    }
    //endregion

    //region MVVM
    override fun onBindViewHolder(holder: BeltViewHolder, position: Int) {
        // Runs on every bind. The view model is fetched through the adapter-scoped helper using
        // this adapter and the VeltaRioVM class.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, VeltaRioVM::class)
        // The adapter registers itself as the view so that user actions from the belt pass through
        // the forwarding methods below to veltaRioListCallback.
        vm.setView(this)
        // The row's content comes from the adapter-wide layout plus the feature at this position.
        vm.init(layout, getFeature(position))
        // Given to the holder only after init, so the binding never sees a view model that has not
        // been set up.
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeltViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // The advert check comes first, so advert rows always use the theme-three layout. For
        // example, with layout THEME_TWO an advert row still gets a ThemeThreeViewHolder. Any
        // layout other than THEME_TWO or THEME_THREE falls through to theme one.
        return when {
            viewType == ViewType.CONTENT_ADVERT_BELT.ordinal -> {
                // attachToParent is false because the RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<HomeVeltaRioThreeBinding>(
                    inflater,
                    LayoutIds.home_content_belt_theme_three,
                    parent,
                    false
                )

                binding.lso = lifecycleOwner
                // Lets LiveData-backed expressions in the layout observe for as long as this owner
                // lives. If cleanUp has already run, null is passed in.
                binding.lifecycleOwner = lifecycleOwner

                ThemeThreeViewHolder(binding)
            }
            layout == LayoutType.THEME_THREE -> {
                val binding = DataBindingUtil.inflate<HomeVeltaRioThreeBinding>(
                    inflater,
                    LayoutIds.home_content_belt_theme_three,
                    parent,
                    false
                )

                binding.lso = lifecycleOwner
                binding.lifecycleOwner = lifecycleOwner

                ThemeThreeViewHolder(binding)
            }
            layout == LayoutType.THEME_TWO -> {
                val binding = DataBindingUtil.inflate<VeltaRioBinding>(
                    inflater,
                    LayoutIds.home_content_belt_theme_two,
                    parent,
                    false
                )

                binding.lso = lifecycleOwner
                binding.lifecycleOwner = lifecycleOwner

                ThemeTwoViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<VeltaRioThemeOneBinding>(
                    inflater,
                    LayoutIds.home_content_belt_theme_one,
                    parent,
                    false
                )

                binding.lso = lifecycleOwner
                binding.lifecycleOwner = lifecycleOwner

                ThemeOneViewHolder(binding)
            }
        }
    }
    //endregion

}
