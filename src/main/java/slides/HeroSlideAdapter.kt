package slides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.Startup.HeroSlideType
import com.renvolia.templateapp.view.view.HeroCallbackRegistrar
import com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.default2.Default2VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2Video.HomeTwoVideoVM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2nowplaying.HomeTwoNowPlayingVM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1.LatestPodcast1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1.NowPlaying1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying2.NowPlaying2VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying3.NowPlaying3VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1.Podcasts1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.schedule1.Schedule1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.tracks1.Tracks1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.video1.Video1VM
import com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

/**
 * The pages of the home hero, one slide each, shown as the slide's kind says (a slide of no kind
 * is a picture), and the ticker that turns them every [SLIDE_INTERVAL_MS].
 */
class HeroSlideAdapter(
    var lifecycleOwner: LifecycleOwner?,
    heroSlides: List<Startup.Station.Feature.HeroSlide>,
    var callback: HeroCallbackRegistrar?
) : BaseRecyclerView.MvvmAdapter<HeroSlideAdapter.SlideViewHolder>() {

    companion object {
        /**
         * Six seconds between slide turns. The ticker's first tick also comes only after 6 s.
         */
        const val SLIDE_INTERVAL_MS = 6000L
    }

    var heroSlides: List<Startup.Station.Feature.HeroSlide> = heroSlides
        private set

    /**
     * Kept so that cleanUp can cancel it.
     */
    var tickerChannel: ReceiveChannel<Unit>? = null
        private set

    /** Holds a slide's view model while it is shown, and ends it when the slide goes. */
    class SlideViewHolder(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<LifecycleViewModel>(binding.root) {
        override fun setViewModel(vm: LifecycleViewModel) {
            // Rows are rebound to other slides, so the previous view model is ended before the new
            // one takes its place.
            this.vm?.onCleared()
            super.setViewModel(vm)
            binding.setVariable(BR.viewModel, vm)
        }

        override fun cleanUp() {
            vm?.onCleared()
            super.cleanUp()
        }
    }

    private val holders = mutableSetOf<SlideViewHolder>()

    /**
     * ticker is an obsolete coroutines API, hence the opt-in. Each call makes a new channel and
     * keeps only the latest one in tickerChannel.
     */
    @OptIn(ObsoleteCoroutinesApi::class)
    fun createTickerChannel(): ReceiveChannel<Unit> =
        ticker(SLIDE_INTERVAL_MS, SLIDE_INTERVAL_MS).also { tickerChannel = it }

    override fun getItemCount() = heroSlides.size

    /**
     * The view type is the HeroSlideType ordinal, and a slide with no kind counts as IMAGE_1.
     * onCreateViewHolder maps it back through entries, so both must use the same enum.
     */
    override fun getItemViewType(position: Int) = (heroSlides[position].type ?: HeroSlideType.IMAGE_1).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        // One layout per kind. This when is exhaustive, so adding a HeroSlideType does not compile
        // until it has a layout here and a view model in onBindViewHolder.
        val layout = when (HeroSlideType.entries[viewType]) {
            HeroSlideType.IMAGE_1 -> LayoutIds.home_hero_image1
            HeroSlideType.DEFAULT_1 -> LayoutIds.home_hero_default1
            HeroSlideType.DEFAULT_2 -> LayoutIds.home_hero_default2
            HeroSlideType.NOW_PLAYING_1 -> LayoutIds.home_hero_now_playing1
            HeroSlideType.NOW_PLAYING_2 -> LayoutIds.home_hero_now_playing2
            HeroSlideType.NOW_PLAYING_3 -> LayoutIds.home_hero_now_playing3
            HeroSlideType.WEB_LINK_1 -> LayoutIds.home_hero_weblink1
            HeroSlideType.VIDEO_1 -> LayoutIds.home_hero_video1
            HeroSlideType.SCHEDULE_1 -> LayoutIds.home_hero_schedule1
            HeroSlideType.PODCASTS_1 -> LayoutIds.home_hero_podcasts1
            HeroSlideType.LATEST_PODCAST_1 -> LayoutIds.home_hero_latest_podcast1
            HeroSlideType.TRACKS_1 -> LayoutIds.home_hero_tracks1
            HeroSlideType.HOME_TWO_NOW_PLAYING -> LayoutIds.home_two_hero_now_playing
            HeroSlideType.HOME_TWO_VIDEO -> LayoutIds.home_two_hero_video
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        // LiveData in the slide layout updates only while this owner is active. It is taken from
        // the field at creation time.
        binding.lifecycleOwner = lifecycleOwner
        // Every holder ever made is remembered, so cleanUp can end the view models of all of them,
        // not only those on screen.
        return SlideViewHolder(binding).also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val slide = heroSlides[position]
        // A new view model is made on each bind. setViewModel ends the one it replaces. A slide
        // with no kind falls back to IMAGE_1, as in getItemViewType.
        holder.setViewModel(when (slide.type ?: HeroSlideType.IMAGE_1) {
            HeroSlideType.IMAGE_1 -> Image1VM(slide, callback)
            HeroSlideType.DEFAULT_1 -> Default1VM(slide, callback)
            HeroSlideType.DEFAULT_2 -> Default2VM(slide, callback)
            HeroSlideType.NOW_PLAYING_1 -> NowPlaying1VM(slide, callback)
            HeroSlideType.NOW_PLAYING_2 -> NowPlaying2VM(slide, callback)
            HeroSlideType.NOW_PLAYING_3 -> NowPlaying3VM(slide, callback)
            HeroSlideType.WEB_LINK_1 -> WebLink1VM(slide, callback)
            HeroSlideType.VIDEO_1 -> Video1VM(slide, callback)
            HeroSlideType.SCHEDULE_1 -> Schedule1VM(slide, callback)
            HeroSlideType.PODCASTS_1 -> Podcasts1VM(slide, callback)
            HeroSlideType.LATEST_PODCAST_1 -> LatestPodcast1VM(slide, callback)
            HeroSlideType.TRACKS_1 -> Tracks1VM(slide, callback)
            HeroSlideType.HOME_TWO_NOW_PLAYING -> HomeTwoNowPlayingVM(slide, callback)
            HeroSlideType.HOME_TWO_VIDEO -> HomeTwoVideoVM(slide, callback)
        })
    }

    fun updateList(newSlides: List<Startup.Station.Feature.HeroSlide>) {
        heroSlides = newSlides
        // The whole list is redrawn; no item-by-item diff is made.
        notifyDataSetChanged()
    }

    override fun cleanUp() {
        super.cleanUp()
        // Every holder's view model is ended, then the set is emptied so no holder is kept past
        // clean-up.
        holders.forEach { it.cleanUp() }
        holders.clear()
        // Stops the slide turns. A channel made by an earlier createTickerChannel call is not the
        // one held here.
        tickerChannel?.cancel()
        tickerChannel = null
        // The owner and callback are dropped last. Holders created after this get no lifecycle
        // owner.
        lifecycleOwner = null
        callback = null
    }
}
