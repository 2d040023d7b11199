/*
 * Shows a list of on-demand items in a RecyclerView and, when the feature has an MPU advert,
 * inserts advert rows into that list at the advert's placement interval. The `items` list always
 * holds these advert rows, so positions, view types and the view models all count them. Content
 * rows use one of three themed layouts chosen by `theme`, and each bind gives the row a fresh
 * `ODListItemVM` that reports back through the `ODListItemVM.View` methods here. Option taps build
 * an action sheet (share, play, download/cancel/delete) that is handed to `Callback`. `cleanUp`
 * drops the callback, context and lifecycle owner, and after that the actions do nothing.
 */
package com.renvolia.templateapp.view.adapter.od

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.activityutil.isDestroyedActivity
import app.databinding.OnDemandItemThemeOneBinding
import app.databinding.OnDemandItemThemeTwoBinding
import app.databinding.OnDemandItemThemeThreeBinding
import app.databinding.OnDemandItemViewAdvertBinding
import app.playlist.play
import com.renvolia.framework.base.player.shouldShowPlayAction
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages.Language.Strings
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup.Advert
import com.renvolia.templateapp.core.startup.Startup.AdvertType
import com.renvolia.templateapp.core.startup.Startup.FeatureType
import com.renvolia.templateapp.core.startup.Startup.LayoutType
import com.renvolia.templateapp.core.startup.Startup.Station.Feature
import com.renvolia.templateapp.core.startup.Startup.Station.Feed
import com.renvolia.templateapp.core.styles.Styles.Style
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM
import download.DownloadRequest
import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import dates.toDate
import dateutil.toDateAsString
import resource.StationResourceId
import com.bumptech.glide.Glide

class ODListAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: LayoutType,
    val strings: Strings,
    val style: Style,
    var items: List<ODItem>,
    val feature: Feature,
    var callback: Callback?
) : BaseRecyclerView.MvvmAdapter<ODListAdapter.ItemViewHolder>(),
    ODListItemVM.View {

    companion object {

        /**
         * View type for the inserted `AdvertItem` rows.
         */
        const val AD_VIEW = 1
        /**
         * View type for every real on-demand item, whatever its theme.
         */
        const val CONTENT_VIEW = 2

    }

    /**
     * Kept so `updateList` can insert adverts into each new list the same way `init` did.
     */
    private var advert: Advert? = null

    init {
        val advert = feature.getAdvertByType(AdvertType.MPU)
        // Example: interval 3 and items A..G give A B C Ad D E F Ad G. The adverts go before the
        // items at indices 3 and 6, with guids "3_Advert" and "6_Advert".
        if (advert != null && advert.type == AdvertType.MPU) items = insertAdverts(items, advert)
        this.advert = advert
    }

    /**
     * Advert rows are told apart by their runtime class, not by any field, so any `AdvertItem` in
     * `items` gets the advert layout.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is AdvertItem) AD_VIEW else CONTENT_VIEW

    override fun getItemCount() = items.size

    // region Abstract
    abstract class ItemViewHolder(
        view: View
    ) : BaseRecyclerView.MvvmViewHolder<ODListItemVM>(view)
    //endregion

    //region ItemViewHolders
    class ThemeOneViewHolder(
        val binding: OnDemandItemThemeOneBinding
    ) : ItemViewHolder(binding.root) {

        /**
         * Clears any pending or shown artwork load so a recycled row does not show the old image.
         * This is skipped for a destroyed activity, because Glide will not accept a destroyed
         * activity as its context.
         */
        override fun cleanUp() {
            super.cleanUp()

            val context = binding.root.context
            if (!context.isDestroyedActivity()) Glide.with(context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: ODListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

    }

    class ThemeTwoViewHolder(
        val binding: OnDemandItemThemeTwoBinding
    ) : ItemViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()

            val context = binding.root.context
            if (!context.isDestroyedActivity()) Glide.with(context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: ODListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

    }

    class ThemeThreeViewHolder(
        val binding: OnDemandItemThemeThreeBinding
    ) : ItemViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()

            val context = binding.root.context
            if (!context.isDestroyedActivity()) Glide.with(context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: ODListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

    }

    /**
     * Advert rows load no artwork here, so `cleanUp` only runs the base cleanup.
     */
    class AdvertViewHolder(
        val binding: OnDemandItemViewAdvertBinding
    ) : ItemViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
        }

        override fun setViewModel(vm: ODListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }
    //endregion

    class AdvertItem : ODItem(Feed(), Feature())

    /**
     * `viewType` from `getItemViewType` picks between the advert layout and a content layout. For
     * content, only THEME_TWO and THEME_THREE have their own layouts, and every other `LayoutType`
     * gets the theme-one layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        if (viewType == AD_VIEW) {
            val viewDataBinding = DataBindingUtil.inflate<OnDemandItemViewAdvertBinding>(
                inflater, LayoutIds.on_demand_item_view_advert, parent, false
            )

            // The owner can be null after `cleanUp`, and the binding then gets no lifecycle owner.
            viewDataBinding.lifecycleOwner = this@ODListAdapter.lifecycleOwner

            return AdvertViewHolder(viewDataBinding)
        } else {
            return when (theme) {
                LayoutType.THEME_THREE -> {
                    val viewDataBinding = DataBindingUtil.inflate<OnDemandItemThemeThreeBinding>(
                        inflater, LayoutIds.on_demand_item_theme_three, parent, false
                    )

                    viewDataBinding.lifecycleOwner = this@ODListAdapter.lifecycleOwner

                    ThemeThreeViewHolder(viewDataBinding)
                }
                LayoutType.THEME_TWO -> {
                    val viewDataBinding = DataBindingUtil.inflate<OnDemandItemThemeTwoBinding>(
                        inflater, LayoutIds.on_demand_item_theme_two, parent, false
                    )

                    viewDataBinding.lifecycleOwner = this@ODListAdapter.lifecycleOwner

                    ThemeTwoViewHolder(viewDataBinding)
                }
                else -> {

                    val viewDataBinding = DataBindingUtil.inflate<OnDemandItemThemeOneBinding>(
                        inflater, LayoutIds.on_demand_item_theme_one, parent, false
                    )

                    viewDataBinding.lifecycleOwner = this@ODListAdapter.lifecycleOwner

                    ThemeOneViewHolder(viewDataBinding)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {

        val item = items[position]

        // A view model is set up on every bind, not cached per holder, so its state always comes
        // from the item at this position.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, ODListItemVM::class)
        vm.setView(this)
        // The view model gets `feature.layout`, which falls back to THEME_ONE and may differ from
        // the `theme` that chose the layout. It also gets the full list with adverts, the advert
        // and the advert-counted position.
        vm.init(feature.layout ?: LayoutType.THEME_ONE, item, items, advert, position)
        holder.setViewModel(vm)
    }

    /**
     * Does nothing without a callback. `stationId` is null when the feature has no id or no
     * station is current.
     */
    override fun onOptionSelected(more: OptionType, odItem: ODItem, vm: ODListItemVM) {

        callback?.let {
            val artwork: String? = odItem.imageUrl
            val thumbnail: String? = odItem.feed.thumbnailImageUrl
            val stationId: Int? = odItem.feature.id?.let { featureId ->
                TemplateAppCore.currentStation?.stationId?.let {
                    StationResourceId(it, featureId).resourceId
                }
            }
            val title = odItem.title ?: ""
            // Gives day, short month and four-digit year, or an empty string when the date chain
            // gives null.
            val subtitle = odItem.publishDate?.toDate()?.toDateAsString(format = "d MMM yyyy") ?: ""
            // This local `items` is the action list and hides the adapter's `items` field only
            // inside this block.
            val items = buildActions(odItem, vm)
            it.displayBottomActionSheet(ActionSheetItem(artwork, thumbnail, stationId, title, subtitle), items)
        }
    }

    /**
     * Actions appear in a fixed order: share, then play, then the download action.
     */
    private fun buildActions(odItem: ODItem, vm: ODListItemVM): MutableList<ActionItem> {

        val actions = mutableListOf<ActionItem>()

        // No share option within Downloads
        if (feature.type != FeatureType.DOWNLOADS) {
            actions.add(ActionItem(icon = DrawableIds.home_button_share_android,
                description = strings.podcasts_menu_option_share ?: "",
                type = OptionType.SHARE,
                clickHandler = { callback?.shareODItem(odItem) }))
        }

        // Check If we need to add a play button
        if (!odItem.downloadFileUrl.isNullOrEmpty()
                && (!vm.isCurrentService(odItem) || Player.playbackState.shouldShowPlayAction())) {
            // Play is offered only for items with a download URL. It also needs the item not to be
            // the current service, or the player state calling for a play action.
            actions.add(ActionItem(icon = DrawableIds.aim_player_controls_play,
                description = strings.podcasts_menu_option_play ?: "",
                type = OptionType.PLAY,
                clickHandler = {
                    val position = items.indexOfFirst {
                        // `indexOfFirst` searches the adapter's list, adverts included, for the
                        // first item with the same non-empty URL, and gives -1 when none matches.
                        !it.downloadFileUrl.isNullOrEmpty() && it.downloadFileUrl == odItem.downloadFileUrl
                    }

                    if (position >= 0 && position < items.size) {
                        // Playing from this position hands the whole list to playback, so later
                        // items can follow. With no match, only the tapped item is played.
                        items.play(position)
                    }
                    else {
                        odItem.play()
                    }
                }))
        }

        // When download options are shown, exactly one download action is added, and its kind
        // depends on the download state.
        if (TemplateAppCore.shouldShowDownloadOptions()) ActionSheetDownloadHandler(odItem).getDownloadAction()
            .apply {
                actions.add(this)
            }

        return actions
    }

    /**
     * Builds a new list and leaves the input untouched. An empty input gives an empty list, with
     * no advert rows.
     */
    private fun insertAdverts(items: List<ODItem>, advert: Advert): List<ODItem> {
        if (items.isEmpty()) return mutableListOf()

        val mutableList: MutableList<ODItem> = mutableListOf()
        val size = items.size

        for (indexOfItem in 0 until size) {
            val item = items[indexOfItem]

            if (isAdvertPosition(indexOfItem, advert.placementInterval)) {
                mutableList.add(AdvertItem().apply { guid = "${indexOfItem}_Advert" })
            }

            mutableList.add(item)
        }

        return mutableList
    }

    /**
     * Position 0 is never an advert slot, and an interval of 0 or less turns adverts off. For
     * example, interval 4 matches positions 4, 8, 12…
     */
    private fun isAdvertPosition(position: Int, interval: Int) =
        position > 0 && interval > 0 && position % interval == 0

    /**
     * If the stored advert is MPU, adverts are inserted into `newList` first, so the diff compares
     * lists laid out the same way. Without a stored advert, `newList` is used as given.
     */
    fun updateList(newList: List<ODItem>) {

        val list = advert?.let {
            var updatedList = newList

            if (it.type == AdvertType.MPU) {
                updatedList = insertAdverts(newList, it)
            }

            updatedList
        } ?: newList

        // The diff is worked out against the current `items` before that field is replaced.
        // `items` must hold the new list before the updates are sent, because the RecyclerView
        // reads counts and rows from the adapter while they are applied.
        val diffResult = DiffUtil.calculateDiff(ODItemDiffCallback(list, items))
        this.items = list
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Inner class, so its click handlers can read the adapter's `strings` and `callback` when they
     * run.
     */
    inner class ActionSheetDownloadHandler(
        val odItem: ODItem
    ) {

        /**
         * Made once per handler from the item. Delete and start-download both pass this same
         * request.
         */
        private var downloadRequest: DownloadRequest = DownloadRequest(content = odItem)

        fun getDownloadAction(): ActionItem {

            // State is checked in order: a finished download gives a delete action, a pending
            // request gives a cancel action, and anything else gives a start action.
            DownloadManager.run {
                return when {
                    isContentDownloaded(odItem) -> {
                        ActionItem(icon = DrawableIds.aim_actionsheet_delete_layered,
                            description = strings.podcasts_menu_option_download_delete ?: "",
                            type = OptionType.DELETE_DOWNLOAD,
                            clickHandler = {
                                deleteDownload(downloadRequest)
                            })
                    }
                    isRequested(odItem) -> {
                        ActionItem(icon = DrawableIds.ic_download_cancel_black_24dp,
                            description = strings.podcasts_menu_option_download_cancel ?: "",
                            type = OptionType.CANCEL_DOWNLOAD,
                            clickHandler = {
                                getRequestForContent(downloadRequest.content)?.let {
                                    // Cancels the request the manager holds for this content, not
                                    // the handler's own request. Nothing happens if the manager
                                    // has none.
                                    DownloadManager.cancel(it)
                                }
                            })
                    }
                    else -> {
                        ActionItem(icon = DrawableIds.aim_actionsheet_download_layered,
                            description = strings.podcasts_menu_option_download_start ?: "",
                            type = OptionType.START_DOWNLOAD,
                            clickHandler = {
                                if (!LoginManager.isLoggedIn() && TemplateAppCore.dowloadOptionsLocked()) {
                                    // When download options are locked, a logged-out user is sent
                                    // to login instead of getting a download.
                                    LoginManager.startLoginProcess(false)
                                }
                                else {
                                    // The download itself is left to the callback, so nothing
                                    // starts after `cleanUp` has nulled it.
                                    callback?.startDownload(downloadRequest)
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Drops outside references so the adapter holds no context, owner or callback once the screen
     * is gone.
     */
    override fun cleanUp() {
        callback = null
        context = null
        lifecycleOwner = null
    }

    /**
     * A row tap from an item view model is passed to the host, if a callback is still attached.
     */
    override fun onOdItemSelected(odItem: ODItem) {
        callback?.onOdItemSelected(odItem)
    }

    /**
     * Implemented by the host screen. The adapter calls it for downloads, the action sheet,
     * sharing and row selection.
     */
    interface Callback {

        fun startDownload(downloadRequest: DownloadRequest)

        fun displayBottomActionSheet(
            metadata: ActionSheetItem,
            actions: MutableList<ActionItem>
        )

        fun shareODItem(item: ODItem)

        fun onOdItemSelected(odItem: ODItem)
    }
}
