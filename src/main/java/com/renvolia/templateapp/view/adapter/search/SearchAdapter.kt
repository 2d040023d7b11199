/*
 * Shows search results as a list of sections, one row per search feature, each row bound to its
 * own SearchVM. All rows of one adapter use the themed row layout chosen by layout. Each row's
 * view model is started with the layout and that row's feature, and takes this adapter as its
 * View, so row actions come back here and go on to searchListCallback. Each holder also watches
 * six search-result streams from SearchRepo so its header refreshes when results change.
 * updateList swaps in a new feature list with a diff, and cleanUp drops the outside references,
 * after which forwarded actions are silently dropped.
 */
package com.renvolia.templateapp.view.adapter.search

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import app.databinding.SearchThemeOneBinding
import app.databinding.SearchThemeThreeBinding
import app.databinding.SearchSectionBinding
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.search.SearchVM
import contact.EmailContact
import contact.PhoneContact

class SearchAdapter(var context: Context?,
                    var lifecycleOwner: LifecycleOwner?,
                    val layout: Startup.LayoutType,
                    val style: Styles.Style,
                    var features: List<SearchRepo.SearchFeature>,
                    var searchListCallback: SearchItemListener?) :
        BaseRecyclerView.MvvmAdapter<SearchAdapter.SearchViewHolder>(), SearchVM.View {

    /**
     * A position outside 0 until features.size throws IndexOutOfBoundsException, so positions must
     * come from the current list.
     */
    private fun featureAt(position: Int): SearchRepo.SearchFeature = features.get(position)

    // region VIEW HOLDERS

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): SearchViewHolder = when (layout) {

        // The branch depends only on the adapter's layout, so every row in one adapter gets the
        // same holder class.
        Startup.LayoutType.THEME_THREE -> {
            val binding: SearchThemeThreeBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_theme_three, parent, false)
            // Both binding variables take the adapter's current owner, which is null once cleanUp
            // has run.
            binding.lso = lifecycleOwner
            binding.lifecycleOwner = lifecycleOwner

            // The listener is added when the holder is created, not on each bind, so each holder
            // reports every scroll state change of its inner list (dragging, settling, idle) once
            // to the callback, if one is still set.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    searchListCallback?.onScroll()
                }
            })
            ThemeThreeViewHolder(binding)
        }

        Startup.LayoutType.THEME_TWO -> {
            val binding: SearchSectionBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_theme_two, parent, false)
            binding.lso = lifecycleOwner
            binding.lifecycleOwner = lifecycleOwner

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    searchListCallback?.onScroll()
                }
            })

            ThemeTwoViewHolder(binding)
        }

        else -> {
            // Any LayoutType other than THEME_THREE and THEME_TWO falls back to the theme-one
            // layout.
            val binding: SearchThemeOneBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_theme_one, parent, false)
            binding.lso = lifecycleOwner
            binding.lifecycleOwner = lifecycleOwner

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    searchListCallback?.onScroll()
                }
            })

            ThemeOneViewHolder(binding)
        }
    }

    /**
     * The count always matches features, which updateList replaces.
     */
    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: SearchViewHolder,
                                  position: Int) {
        val feature = featureAt(position)
        val sectionVM = recyclerViewAdapterAIMViewModelLazy(this, SearchVM::class)
        sectionVM.let { vm ->
            vm.setView(this)
            vm.init(layout, feature)

            // The holder's one observer is registered once and updates whichever view model the
            // holder shows, so rebinding adds no observers.
            subscribeToUpdates(holder)
            holder.setViewModel(vm)
        }
    }

    abstract class SearchViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<SearchVM>(view) {
        /**
         * The observer reads vm when an update arrives, not when it is created, so it acts on
         * whatever view model the holder holds at that moment. If the holder has none yet, the
         * safe call skips the update.
         */
        val headerObserver = Observer<Any?> { vm?.updateHeader() }
    }
    class ThemeOneViewHolder(val binding: SearchThemeOneBinding) : SearchViewHolder(binding.root) {
        override fun setViewModel(vm: SearchVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    class ThemeThreeViewHolder(val binding: SearchThemeThreeBinding) : SearchViewHolder(binding.root) {
        override fun setViewModel(vm: SearchVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    class ThemeTwoViewHolder(val binding: SearchSectionBinding) : SearchViewHolder(binding.root) {
        override fun setViewModel(vm: SearchVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    // endregion

    // region VIEWMODEL OBSERVERS

    override fun bindData(vm: SearchVM) {
        // The qualifier runs the SearchVM.View version of bindData.
        super<SearchVM.View>.bindData(vm)
    }

    /**
     * Nothing is registered when lifecycleOwner is null, for example after cleanUp. A change in
     * any of the station, track, OD podcast, OD, RSS or YouTube results refreshes the header.
     */
    private fun subscribeToUpdates(holder: SearchViewHolder) {
        lifecycleOwner?.let {
            with(SearchRepo) {

                getStationSearchResult().observe(it, holder.headerObserver)
                getTrackSearchResult().observe(it, holder.headerObserver)
                getOdPodcastsSearchResult().observe(it, holder.headerObserver)
                getOdSearchResult().observe(it, holder.headerObserver)
                getRssSearchResult().observe(it, holder.headerObserver)
                getYoutubeSearchResult().observe(it, holder.headerObserver)
            }
        }
    }

    fun updateList(newList: List<SearchRepo.SearchFeature>) {
        // The diff is worked out against the old list before features is replaced. The swap then
        // happens before dispatch, so getItemCount already reports the new size when the change
        // notices arrive. Example: going from 3 features to 4, with one inserted, sends an insert
        // notice while getItemCount returns 4.
        val diffResult = DiffUtil.calculateDiff(SearchFeatureDiffCallback(newList, features))
        features = newList
        diffResult.dispatchUpdatesTo(this)
    }

    // endregion

    override fun call(telephone: PhoneContact) {
        // This method and the forwarding methods below pass the action straight to
        // searchListCallback. When no callback is set, the action is dropped.
        searchListCallback?.call(telephone)
    }

    override fun cleanUp() {
        // Dropping these references means the adapter no longer holds the context, owner or
        // callback. Later binds register no observers and forwarded actions do nothing.
        context = null
        lifecycleOwner = null
        searchListCallback = null
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem,
                                          actions: MutableList<ActionItem>) {
        searchListCallback?.displayBottomActionSheet(metadata, actions)
    }

    override fun email(email: EmailContact) {
        searchListCallback?.email(email)
    }

    override fun onNewsItemSelected(item: NewsItem) {
        searchListCallback?.onNewsItemSelected(item)
    }

    override fun onODChannelSelected(channel: Startup.Station.Feed,
                                     feature: Startup.Station.Feature) {
        searchListCallback?.onODChannelSelected(channel, feature)
    }

    override fun onODItemSelected(odItem: ODItem) {
        searchListCallback?.onODItemSelected(odItem)
    }

    override fun onPlaybackToggle() {
        searchListCallback?.onPlaybackToggle()
    }

    override fun onStationSelected(station: Startup.Station, transitionPairProvider: HostActivity?) {
        searchListCallback?.onStationSelected(station, transitionPairProvider)
    }

    override fun onYouTubeItemSelected(youTubeItem: YouTubeItem) {
        searchListCallback?.onYouTubeItemSelected(youTubeItem)
    }

    override fun seeMore(feature: Startup.Station.Feature?) {
        // A null feature is dropped rather than passed on, since the callback takes a non-null
        // one.
        feature?.let { searchListCallback?.seeMore(it) }
    }

    override fun shareTrack(track: TrackType) {
        searchListCallback?.shareTrack(track)
    }

    override fun showInExternalBrowser(url: String) {
        searchListCallback?.showInExternalBrowser(url)
    }

    override fun text(telephone: PhoneContact) {
        searchListCallback?.text(telephone)
    }

}
