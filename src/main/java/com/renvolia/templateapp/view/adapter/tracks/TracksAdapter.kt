package com.renvolia.templateapp.view.adapter.tracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TrackItemBinding
import app.databinding.TrackItemViewAdvertBindingBase
import app.databinding.TrackItemViewThemeThreeBinding
import app.databinding.TrackItemViewThemeTwoBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM
import contact.EmailContact
import contact.PhoneContact

/**
 * The tracks page's rows, in the feature's layout theme: the track playing now first, then those
 * played before it, with the feature's MPU advert before every track at a positive multiple of its
 * placement interval. A row's options open a sheet that shares the track; its play button previews
 * the track.
 */
class TracksAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    tracks: List<NowPlaying>,
    val feature: Startup.Station.Feature,
    var listener: TrackActionsListener?
) : BaseRecyclerView.MvvmAdapter<TracksAdapter.ViewHolder>(), TrackItemVM.View {

    /** What the rows ask of the page. */
    interface TrackActionsListener {
        fun call(contact: PhoneContact)
        fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>)
        fun email(contact: EmailContact)
        fun shareTrack(track: TrackType)
        fun showInExternalBrowser(url: String)
        fun text(contact: PhoneContact)
    }

    companion object {
        const val AD_VIEW = 1
        const val CONTENT_VIEW = 2
    }

    var tracks: List<NowPlaying> = tracks
        private set

    /**
     * Null when the feature has no MPU advert; then the interval is 0 and no advert rows are made.
     */
    private val advert = feature.getAdvertByType(Startup.AdvertType.MPU)

    /** The rows: a track, or null for an advert. */
    private var rows = withAdverts(tracks)

    class ViewHolder(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<TrackItemVM>(binding.root) {
        override fun setViewModel(vm: TrackItemVM) {
            super.setViewModel(vm)
            binding.setVariable(BR.viewModel, vm)
        }
    }

    override fun getItemCount() = rows.size

    /**
     * Advert rows are exactly the null entries in rows.
     */
    override fun getItemViewType(position: Int) = if (rows[position] == null) AD_VIEW else CONTENT_VIEW

    /** A track takes one column of a grid, an advert the whole row. */
    fun getSpanSize(position: Int) = if (rows[position] == null) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Adverts use one layout in every theme. Tracks use their theme's layout, and any theme
        // other than two or three falls back to the plain track row.
        val binding: ViewDataBinding = when {
            viewType == AD_VIEW -> TrackItemViewAdvertBindingBase.inflate(inflater, parent, false)
            theme == Startup.LayoutType.THEME_TWO -> TrackItemViewThemeTwoBinding.inflate(inflater, parent, false)
            theme == Startup.LayoutType.THEME_THREE -> TrackItemViewThemeThreeBinding.inflate(inflater, parent, false)
            else -> TrackItemBinding.inflate(inflater, parent, false)
        }
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = recyclerViewAdapterAIMViewModelLazy(this, TrackItemVM::class)
        val track = rows[position]
        // A null row exists only when advert is set, so the let always runs for one. Only row 0 is
        // marked playing now.
        if (track == null) advert?.let { vm.init(it) } else vm.init(track, position == 0, feature, strings, this)
        holder.setViewModel(vm)
    }

    private fun withAdverts(tracks: List<NowPlaying>): List<NowPlaying?> {
        // No advert, or an interval of 0 or less, gives no advert rows.
        val interval = advert?.placementInterval ?: 0
        // Example: interval 3 and tracks t0 to t6 give t0 t1 t2 ad t3 t4 t5 ad t6. An advert never
        // comes first or last.
        return tracks.flatMapIndexed { i, track -> if (i > 0 && interval > 0 && i % interval == 0) listOf(null, track) else listOf(track) }
    }

    override fun onMoreOptionSelected(track: TrackType) {
        listener?.displayBottomActionSheet(
            ActionSheetItem(track.imageUrl, null, null, track.title ?: "", track.artist ?: ""),
            listOf(
                ActionItem(DrawableIds.home_button_share_android, strings.options_menu_share ?: "", OptionType.SHARE) {
                    // The listener is read when the action runs, not when the sheet is built
                    listener?.shareTrack(track)
                }
            )
        )
    }

    fun updateList(newTracks: List<NowPlaying>) {
        val old = rows
        val new = withAdverts(newTracks)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            // Rows compare by equality, so any two advert rows (both null) match.
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == new[n]
            // The first row is the one playing now, so a track moving into or out of it rebinds.
            override fun areContentsTheSame(o: Int, n: Int) = (o == 0) == (n == 0)
        })
        // Both lists are swapped before dispatch, so rows rebound during dispatch read the new
        // rows.
        tracks = newTracks
        rows = new
        diff.dispatchUpdatesTo(this)
    }

    override fun cleanUp() {
        super.cleanUp()
        // Drops the page's objects, so the adapter no longer holds a context, owner or listener.
        listener = null
        context = null
        lifecycleOwner = null
    }
}
