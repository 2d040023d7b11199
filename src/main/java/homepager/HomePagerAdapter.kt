package homepager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.home2.Home2Fragment

/**
 * The home pager's pages: one home page (hero and belts) for each of the features.
 */
class HomePagerAdapter(fragment: Fragment, private var features: List<Startup.Station.Feature>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = features.size

    override fun createFragment(position: Int): Fragment = Home2Fragment.newInstance(features[position].id)

    fun cleanUp() {
        // getItemCount reports zero afterwards, so no pages are built from the dropped list.
        features = emptyList()
    }
}
