package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddetail

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import app.util.time.TimeFormatter
import com.renvolia.framework.base.player.shouldShowPlayAction
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.styles.Styles
import dateutil.toDateAsString
import dates.toDate

/**
 * One on-demand episode's page: its art, title, date and length, and description, with its play
 * and download state; the more button offers sharing and playing it.
 */
class OnDemandDetailFragmentVM : LifecycleViewModel() {

    var odItem: ODItem? = null
        private set

    var odItemVM: ODItemVM? = null
        private set

    private var actions: ODItemActions? = null

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /** "d MMM yyyy | MM:SS" (either part alone when the other is missing). */
    val dateAndDuration: String?
        get() {
            val item = odItem ?: return null
            val date = item.publishDate?.toDate()?.toDateAsString()
            // A duration of zero or less is left out. With a duration of 0 the text is the date
            // alone.
            val duration = item.duration?.takeIf { it > 0 }?.let { TimeFormatter().generateTimeStr(it) }
            // With neither part the text is empty rather than null. It is null only when there is
            // no episode.
            return listOfNotNull(date, duration).joinToString(" | ")
        }

    fun init(odItem: ODItem?, actions: ODItemActions?) {
        // Actions are taken before the early return so a recreated view's actions replace the old
        // ones even for the same episode.
        this.actions = actions
        // A page restored without its item keeps the one it was given first
        if (odItem == null || odItem === this.odItem) return
        this.odItem = odItem
        // The old episode's view model is cleared before it is replaced.
        odItemVM?.onCleared()
        odItemVM = ODItemVM().apply { init(odItem, listOf(odItem)) }
    }

    /** The episode's actions: share, play when it is not playing, and its download. */
    fun onMoreOptionSelected() {
        val item = odItem ?: return
        val actions = mutableListOf(
            ActionItem(DrawableIds.home_button_share_android, strings.podcasts_menu_option_share ?: "", OptionType.SHARE) {
                // this.actions is read at tap time, so after the view is cleared sharing does
                // nothing.
                this.actions?.shareODItem(item)
            })
        // An episode with an empty download URL never gets play. Otherwise play is offered when
        // the player is on another item, or its playback state calls for a play button.
        if (item.downloadFileUrl.isNotEmpty() && (item.player.currentService != item || Player.playbackState.shouldShowPlayAction())) {
            actions.add(ActionItem(DrawableIds.aim_player_controls_play, strings.podcasts_menu_option_play ?: "", OptionType.PLAY) {
                item.play()
            })
        }
        this.actions?.displayBottomActionSheet(
            ActionSheetItem(item.imageUrl, item.feed.thumbnailImageUrl, null, item.title, dateAndDuration ?: ""), actions)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        // The actions belong to the view, so they are dropped with it.
        actions = null
    }

    override fun onCleared() {
        odItemVM?.onCleared()
        super.onCleared()
    }
}
