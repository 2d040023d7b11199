package playbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import app.databinding.PlaybarCarouselNowPlayingBinding
import app.databinding.ServiceCarouselBinding
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM

class PlayBarCarouselAdapter(context: Context?, lifecycleOwner: LifecycleOwner?, items: List<PlayBarItem>,
                             callback: PlayBarCallback?, phoneAndTabletPlayBarVM: PhoneAndTabletPlayBarVM?
) : BaseRecyclerView.MvvmAdapter<PlayBarCarouselAdapter.PlayBarViewHolder>() {
    /**
     * Constructor values are copied into these vars in init so cleanUp can null them later.
     */
    var context: Context?
    var lifecycleOwner: LifecycleOwner?
    var items: List<PlayBarItem>
    var callback: PlayBarCallback?
    var phoneAndTabletPlayBarVM: PhoneAndTabletPlayBarVM?
    override fun cleanUp() {
        // items and phoneAndTabletPlayBarVM are kept. Only the callback, context and lifecycle
        // owner are released.
        callback = null
        context = null
        lifecycleOwner = null
    }

    /**
     * With two or more items the count is Int.MAX_VALUE, so the list scrolls endlessly and
     * positions wrap with modulo. One or zero items gives the real count.
     */
    override fun getItemCount() = if (items.size > 1) Int.MAX_VALUE else items.size //infinite all things are circular

    override fun getItemViewType(position: Int): Int {
        // -1 is returned only when items is empty, and the count is then 0, so it is not expected
        // to be requested.
        return if (items.isEmpty()) -1 else items[position % items.size].type.ordinal
    }

    override fun onBindViewHolder(holder: PlayBarViewHolder, position: Int) {
        if (items.isEmpty()) return
        // The adapter position is mapped back into items by modulo. For example, position 7 with 3
        // items shows items[1].
        val type = items[position % items.size]
        // A new view model is taken on every bind and then initialised for that item.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, PlayBarItemVM::class)
        when (holder) {
            is NowPlayingViewHolder -> {
                vm.init(type, phoneAndTabletPlayBarVM)
                holder.setViewModel(vm)
                holder.callback = callback
            }
            is ServiceViewHolder -> {
                vm.init(type, phoneAndTabletPlayBarVM)
                holder.setViewModel(vm)
                holder.callback = callback
            }
        }
    }

    /**
     * Call back interface for play bar events
     */
    interface PlayBarCallback {
        /**
         * Called when we should switch to new station
         *
         * @param station the station we should switch to
         * @param transitionPairProvider the view from which to build transition pair
         */
        fun switchStation(station: Startup.Station, transitionPairProvider: com.renvolia.templateapp.view.activity.HostActivity)

        /**
         * Called when we should expand the play bar card into full play bar
         *
         * @param vm the view model that has been interacted with
         */
        fun expandCard(vm: PlayBarItemVM)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayBarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than NOW_PLAYING, including -1, inflates the service layout.
        return if (viewType == PlayBarItem.Type.NOW_PLAYING.ordinal) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, com.renvolia.templateapp.LayoutIds.playbar_carousel_now_playing, parent, false) as PlaybarCarouselNowPlayingBinding
            // The binding needs a lifecycle owner to follow LiveData. If it is null, the binding
            // will not observe it.
            binding.lifecycleOwner = lifecycleOwner
            NowPlayingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, com.renvolia.templateapp.LayoutIds.playbar_carousel_service, parent, false) as ServiceCarouselBinding
            binding.lifecycleOwner = lifecycleOwner
            ServiceViewHolder(binding)
        }
    }

    /**
     * Holder for artwork / launch buttons
     */
    abstract class PlayBarViewHolder internal constructor(view: View) : BaseRecyclerView.MvvmViewHolder<PlayBarItemVM>(view)

    /**
     * Holder for Now Playing artwork
     */
    class NowPlayingViewHolder internal constructor(val binding: PlaybarCarouselNowPlayingBinding) : PlayBarViewHolder(binding.getRoot()), PlayBarItemVM.PlayBarItemView {
        var callback: PlayBarCallback? = null

        override fun setViewModel(vm: PlayBarItemVM) {
            super.setViewModel(vm)
            // Registering the holder as the view lets the view model call switchStation and
            // expandCard on it.
            vm.setView(this) //allows callbacks from model to view
            binding.setViewModel(vm)
        }

        /**
         * Left empty on purpose: the now-playing card never switches station.
         */
        override fun switchStation(station: Startup.Station) { //not on now playing
        }

        override fun expandCard() {
            vm?.also {
                callback?.expandCard(it)
            }
        }

        override fun cleanUp() {
            super.cleanUp()
            callback = null
            binding.getRoot().getContext().also {
                // Glide.with throws on a destroyed activity, so the image is only cleared while
                // the activity is still alive.
                if (!it.isDestroyedActivity()) {
                    Glide.with(it).clear(binding.imgVwArtOne)
                }
            }
        }
    }

    /**
     * Holder for station logos
     */
    class ServiceViewHolder internal constructor(val binding: ServiceCarouselBinding) : PlayBarViewHolder(binding.getRoot()), com.renvolia.templateapp.view.activity.HostActivity, PlayBarItemVM.PlayBarItemView {
        var callback: PlayBarCallback? = null
        /**
         * The transition name has to match the one used on the destination screen for the shared
         * element to animate.
         */
        override val transitionPairs: List<Pair<View, String>>
            get() = listOf(Pair<View, String>(binding.imgVwService, "station_image"))

        override fun setViewModel(vm: PlayBarItemVM) {
            super.setViewModel(vm)
            vm.setView(this)
            binding.setViewModel(vm)
        }

        /**
         * The holder passes itself as the transition pair provider, so the image for the
         * shared-element transition comes from this card.
         */
        override fun switchStation(station: Startup.Station) {
            callback?.apply {
                //pass this as transition pair provider via interface
                this.switchStation(station, this@ServiceViewHolder)
            }
        }

        override fun expandCard() {
            vm?.also {
                callback?.expandCard(it)
            }
        }

        override fun cleanUp() {
            super.cleanUp()
            callback = null
            binding.getRoot().getContext().also {
                if (!it.isDestroyedActivity()) {
                    Glide.with(it).clear(binding.imgVwService)
                }
            }
        }
    }

    /**
     * @param context the context
     * @param lifecycleOwner the lifecycle owner for the item bindings
     * @param items the items to show
     * @param callback the play bar call back
     * @param phoneAndTabletPlayBarVM the play bar view model
     */
    init {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.items = items
        this.callback = callback
        this.phoneAndTabletPlayBarVM = phoneAndTabletPlayBarVM
    }
}
