package slides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.view.HeroCallbackRegistrar
import com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

/**
 * The pages of the home hero, one slide each, and the ticker that turns them every
 * [SLIDE_INTERVAL_MS].
 */
class HeroSlideAdapter(
    var lifecycleOwner: LifecycleOwner?,
    heroSlides: List<Startup.Station.Feature.HeroSlide>,
    var callback: HeroCallbackRegistrar?
) : BaseRecyclerView.MvvmAdapter<HeroSlideAdapter.SlideViewHolder>() {

    companion object {
        const val SLIDE_INTERVAL_MS = 6000L
    }

    var heroSlides: List<Startup.Station.Feature.HeroSlide> = heroSlides
        private set

    var tickerChannel: ReceiveChannel<Unit>? = null
        private set

    class SlideViewHolder(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<Image1VM>(binding.root) {
        override fun setViewModel(vm: Image1VM) {
            super.setViewModel(vm)
            binding.setVariable(BR.viewModel, vm)
        }
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    fun createTickerChannel(): ReceiveChannel<Unit> =
        ticker(SLIDE_INTERVAL_MS, SLIDE_INTERVAL_MS).also { tickerChannel = it }

    override fun getItemCount() = heroSlides.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), LayoutIds.home_hero_image1, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return SlideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.setViewModel(Image1VM(heroSlides[position], callback))
    }

    fun updateList(newSlides: List<Startup.Station.Feature.HeroSlide>) {
        heroSlides = newSlides
        notifyDataSetChanged()
    }

    override fun cleanUp() {
        super.cleanUp()
        tickerChannel?.cancel()
        tickerChannel = null
        lifecycleOwner = null
        callback = null
    }
}
