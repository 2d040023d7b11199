package com.renvolia.templateapp.view.adapter.home.veltario.items.tracks

import actionsheet.ActionSheetItem
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import actionsheet.ActionItem
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM
import contact.EmailContact
import contact.PhoneContact

/**
 * The home tracks belt: the track playing now (unless the feature leaves it out) and the ones
 * played before it. A track's options open a sheet that shares it.
 */
class TracksAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    tracks: List<NowPlaying>,
    val feature: Startup.Station.Feature,
    var listener: TracksListener?,
    maxItems: Int = Int.MAX_VALUE
) : BeltItemsAdapter<NowPlaying, VeltaRioTrackItemVM>(
    lifecycleOwner, tracks.take(maxItems),
    themedLayout(theme, LayoutIds.home_content_belt_track_item_view_theme_one,
        LayoutIds.home_content_belt_track_item_view_theme_two, LayoutIds.home_content_belt_track_item_view_theme_three),
    VeltaRioTrackItemVM::class
), TrackItemVM.View {

    /** What a track of the belt asks for: sharing, playback, contacting the studio, its options. */
    interface TracksListener {
        fun shareTrack(track: TrackType)
        fun onPlaybackToggle()
        fun call(phone: PhoneContact)
        fun text(phone: PhoneContact)
        fun email(contact: EmailContact)
        fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>)
        fun showInExternalBrowser(url: String)
    }

    override fun initViewModel(vm: VeltaRioTrackItemVM, item: NowPlaying) {
        // The first item is marked playing now unless the feature excludes it. The check is by
        // equality, so any item equal to the first is marked as well.
        vm.init(item, !feature.excludeNowPlayingOnHomeScreen && items.firstOrNull() == item, feature, strings, this)
    }

    override fun onMoreOptionSelected(track: TrackType) {
        listener?.displayBottomActionSheet(
            ActionSheetItem(track.imageUrl, null, null, track.title ?: "", track.artist ?: ""),
            listOf(ActionItem(DrawableIds.home_button_share_android, strings.options_menu_share ?: "", OptionType.SHARE) {
                // The listener is read when the action runs, so sharing does nothing after
                // cleanUp.
                listener?.shareTrack(track)
            })
        )
    }

    /**
     * Two items with the same id count as the same item, whatever else differs.
     */
    override fun isSameItem(old: NowPlaying, new: NowPlaying) = old.id == new.id

    override fun cleanUp() {
        super.cleanUp()
        // Drops the context and listener so the adapter no longer holds them after cleanup.
        context = null
        listener = null
    }
}
