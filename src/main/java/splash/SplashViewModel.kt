package splash

import advert.AdvertController
import advert.AdvertListener
import advert2.AdvertProviderListener
import advert2.AdvertViewConfig
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.image.glide.RequestFactory
import app.viewmodel.BindableViewModel
import com.renvolia.framework.adverts.aim.AdProviderAIM
import com.renvolia.framework.adverts.aim.AdProviderAIMConfig
import com.renvolia.framework.base.advert.AIMAdEvent
import com.renvolia.framework.base.advert.AIMAdEvent.AdvertEventType
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable

/**
 * The splash advert screen: shows the app's version and the AIM splash advert that the current
 * station's home feature names (the advert feed at the advert's url), which closes itself after its
 * display time. The view moves on to the next page when the advert closes or can't be shown, when
 * the feed holds no splash advert, or at once when the station names none.
 */
class SplashViewModel : BindableViewModel<SplashViewModel.View>(), AdvertProviderListener {

    interface View : ViewBinder<SplashViewModel> {
        fun proceedToNextPage()
    }

    /** The version text, "name (code)". */
    val version = MutableLiveData<String>()

    /** True while the advert shows (it hides the progress and version). */
    val showAdvert = MutableLiveData(false)

    /** The splash advert's slot config, once the advert feed has loaded. */
    var advertConfig: AdvertViewConfig? = null
        private set

    /**
     * On the main looper, so the deferred check runs on the thread that binds the slot.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = arrayListOf<Disposable>()
    private var advertMade = false
    private var proceeded = false

    val advertListener: AdvertListener = object : AdvertListener {

        /**
         * The slot takes the listener just before it asks the provider for the advert, within the
         * same binding pass: when no advert was made by then, there is none to wait for.
         */
        override fun setController(controller: AdvertController) {
            // Posted rather than run at once, so an acquire later in this same pass still counts.
            handler.post { if (!advertMade) proceed() }
        }

        // Marks an advert as made; its disposable is released in onCleared.
        override fun acquire(disposable: Disposable) {
            advertMade = true
            disposables.add(disposable)
        }

        override fun onAdvertEvent(event: AIMAdEvent) {
            when (event.event) {
                AdvertEventType.LOADED -> showAdvert.value = true
                // A failed load ends the splash the same way a closed advert does.
                AdvertEventType.FAILED, AdvertEventType.CLOSED -> proceed()
                else -> {}
            }
        }
    }

    fun setView(view: View) {
        this.view = view
    }

    fun init(versionName: String, versionCode: Int) {
        version.value = "$versionName ($versionCode)"
        view?.bindData(this)

        val advert = TemplateAppCore.currentStationHomeFeature?.getAdvertByType(Startup.AdvertType.SPLASH)
        val url = advert?.url
        // A splash advert from another source, or one without a url, moves on at once.
        if (advert?.source != Startup.AdvertSource.AIM || url == null) {
            proceed()
            return
        }
        // Registered before the config is set, so an onInitialised that setting it brings about is
        // still heard.
        AdProviderAIM.addAdvertProviderListener(this)
        AdProviderAIM.config = AdProviderAIMConfig(JsonFeed.httpFeedConfig("AdFeed", url), RequestFactory())
    }

    /** The advert feed has loaded (or failed): the slot asks the provider for the splash advert. */
    override fun onInitialised() {
        // Removed first, so a further initialisation does not bind the slot again.
        AdProviderAIM.removeAdvertProviderListener(this)
        advertConfig = AdvertViewConfig(AdProviderAIM, AdProviderAIM.AIMAdvertType.SPLASH)
        view?.bindData(this)
    }

    private fun proceed() {
        // Several paths reach here (no advert, failure, close, the deferred check); only the first
        // moves on.
        if (proceeded) return
        proceeded = true
        view?.proceedToNextPage()
    }

    override fun onCleared() {
        AdProviderAIM.removeAdvertProviderListener(this)
        // Drops a pending setController check so it cannot navigate after the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
