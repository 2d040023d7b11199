package series

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM

/**
 * The home on-demand belt shown as series: one card per feed (channel) of the feature.
 */
class OnDemandPodcastsAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    val style: Styles.Style,
    channels: List<Startup.Station.Feed>,
    val feature: Startup.Station.Feature,
    var listener: SeriesListener?,
    maxItems: Int = Int.MAX_VALUE
) : BeltItemsAdapter<Startup.Station.Feed, VeltaRioODChannelItemViewVM>(
    lifecycleOwner, channels.take(maxItems),
    themedLayout(theme, LayoutIds.home_content_belt_od_channel_item_view_theme_one,
        LayoutIds.home_content_belt_od_channel_item_view_theme_two, LayoutIds.home_content_belt_od_channel_item_view_theme_three),
    VeltaRioODChannelItemViewVM::class
) {

    interface SeriesListener {
        fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature)
    }

    override fun initViewModel(vm: VeltaRioODChannelItemViewVM, item: Startup.Station.Feed) {
        // Each card gets the listener held at bind time. A later change to listener reaches only
        // cards bound afterwards.
        vm.init(item, feature, style, listener)
    }

    override fun cleanUp() {
        // The base clean-up runs first, then the context and listener references are dropped.
        // After this, cards bound from now on get no listener.
        super.cleanUp()
        context = null
        listener = null
    }
}
