package social

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM

/**
 * The home social belt: the feature's latest posts.
 */
class SocialBeltAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    items: List<SocialItem>,
    val feature: Startup.Station.Feature,
    var listener: SocialListener?
) : BeltItemsAdapter<SocialItem, VeltaRioSocialItemVM>(
    lifecycleOwner, items, LayoutIds.home_content_belt_social_item_view, VeltaRioSocialItemVM::class
) {

    /**
     * Told the tapped post together with the belt's feature.
     */
    interface SocialListener {
        fun onSocialItemSelected(item: SocialItem, feature: Startup.Station.Feature)
    }

    /**
     * The listener is passed as it stands at binding; after cleanUp it is null.
     */
    override fun initViewModel(vm: VeltaRioSocialItemVM, item: SocialItem) {
        vm.init(item, feature, listener)
    }

    /**
     * Only ids are compared, so an edited post counts as the same item.
     */
    override fun isSameItem(old: SocialItem, new: SocialItem) = old.id == new.id

    /**
     * Drops the context and listener so the adapter no longer holds them once the belt is gone.
     */
    override fun cleanUp() {
        super.cleanUp()
        context = null
        listener = null
    }
}
