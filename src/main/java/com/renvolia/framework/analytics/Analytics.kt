/*
 * Routes analytic events and user properties to every configured provider, using a mapping that a
 * feed loads in the background. `init` stores the context and turns on deferral, and `setConfig`
 * registers the lifecycle and location callbacks, builds the feed and starts a main-thread
 * coroutine. Until the feed emits, events and user properties wait in the pending queues; on a
 * successful load the mapping is stored, extra global parameters are merged into it, and the
 * queues are replayed. Each sent event is filtered to tracked pages, passed through the app
 * interceptor, filled with device, network and producer values, then resolved per provider through
 * the mapping's event, page and global parameters. `init` must run before any path that reads the
 * context.
 */
package com.renvolia.framework.analytics

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import app.lifecycle.ActivityLifecycleCallbacks
import com.renvolia.framework.analytics.model.AnalyticsMap
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.Event
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.NamedEvent
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.PlaceHolder
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.PlaceHolderKey
import com.renvolia.framework.base.analytics.AbstractAnalyticsTracker
import com.renvolia.framework.base.analytics.AnalyticsProvider
import com.renvolia.framework.base.analytics.EventValueProducer
import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.RequestType
import com.renvolia.framework.utils.connectivity.networkConnectionType
import com.renvolia.framework.utils.connectivity.networkOperatorName
import locationbase.LocationListener
import locationbase.LocationRequest
import utils.AppInfo
import device.DeviceInfo
import app.logging.Logger
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A singleton tracker that also acts as lifecycle and location listener, so it gets resume and
 * location callbacks once `setConfig` registers it with the config's managers.
 */
@Suppress("ConvertToStringTemplate")
object Analytics : AbstractAnalyticsTracker<AnalyticsSettings>(),
    ActivityLifecycleCallbacks, LocationListener {

    /**
     * Null until `setConfig` runs; while null, every config-dependent step is skipped through safe
     * calls.
     */
    private var config: AnalyticsSettings? = null

    private var feedLoader: AnalyticsFeed? = null
    /**
     * Replaced only by a successful feed emission; a failed load leaves the previous mapping in
     * place.
     */
    var mapping: AnalyticsMap? = null
        private set

    // While true, events and user properties are queued until the mapping file has loaded
    private var deferEvents = false
    /**
     * Holds the latest location from an `UPDATED` event; stays null until one arrives, which
     * leaves the latitude and longitude values empty.
     */
    private var lastLocation: Location? = null

    /**
     * Template copied into every new event, with each key mapped to an empty string; `setConfig`
     * rebuilds it from `config.placeholderTypes`, replacing the `PlaceHolder` defaults set by the
     * init block.
     */
    private var placeholderValues = HashMap<PlaceHolderKey, String>()

    /**
     * Concurrent queues filled while deferral is on, drained after a successful load and cleared
     * after any emission.
     */
    private var pendingEvents = ConcurrentLinkedQueue<AIMAnalyticEvent>()
    private var pendingUserProperties = ConcurrentLinkedQueue<com.renvolia.framework.base.analytics.UserProperty>()

    /**
     * Filled by `init` and used only to resolve placeholders in provider globals, where
     * `config.globalStaticValues` win on equal keys.
     */
    private var globalValues = HashMap<PlaceHolderKey, String>()

    init {
        for (p in PlaceHolder.values())
            placeholderValues[p] = ""
    }

    /**
     * Overwrites the carrier, connection and location values on each send; for example, a latitude
     * of 51.5074 becomes "51.51", with the decimal separator taken from the default locale.
     */
    private fun addNetworkValues(event: AIMAnalyticEvent) {
        event.values[PlaceHolder.NETWORK_CARRIER_NAME] = getContext()?.networkOperatorName ?: ""
        event.values[PlaceHolder.NETWORK_CONNECTION_TYPE] = getContext()?.networkConnectionType ?: ""
        lastLocation?.apply {
            event.values[PlaceHolder.LAT] = String.format("%.2f", this.latitude)
            event.values[PlaceHolder.LON] = String.format("%.2f", this.longitude)
        } ?: run {
            event.values[PlaceHolder.LAT] = ""
            event.values[PlaceHolder.LON] = ""
        }
    }

    /**
     * Without a context the app fields become empty, but the platform is still "android"; device,
     * OS, timezone and locale come from system state either way.
     */
    private fun addDeviceValues(event: AIMAnalyticEvent) {
        getContext()?.apply {
            event.values[PlaceHolder.APP_NAME] = this.getString(R.string.app_name)
            event.values[PlaceHolder.APP_PACKAGE_NAME] = this.packageName
            event.values[PlaceHolder.PLATFORM] = "android"
            event.values[PlaceHolder.VERSION_NUMBER] = AppInfo.getVersionName(context = this)
            event.values[PlaceHolder.DEVICE_ID] = DeviceInfo.getAndroidID(context = this)
        } ?: run {
            event.values[PlaceHolder.APP_NAME] = ""
            event.values[PlaceHolder.APP_PACKAGE_NAME] = ""
            event.values[PlaceHolder.PLATFORM] = "android"
            event.values[PlaceHolder.VERSION_NUMBER] = ""
            event.values[PlaceHolder.DEVICE_ID] = ""
        }
        event.values[PlaceHolder.DEVICE_MANUFACTURER] = Build.MANUFACTURER
        event.values[PlaceHolder.DEVICE_MODEL] = Build.MODEL
        event.values[PlaceHolder.DEVICE_OS_VERSION] = Build.VERSION.SDK_INT.toString()
        event.values[PlaceHolder.DEVICE_TIMEZONE] = ZoneId.systemDefault().toString()
        event.values[PlaceHolder.LOCALE_LANG] = Locale.getDefault().language
        event.values[PlaceHolder.LOCALE_COUNTRY] = Locale.getDefault().country
        (getContext()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.also {
            event.values[PlaceHolder.NETWORK_CARRIER_COUNTRY_CODE] = it.simCountryIso
        }
    }

    /**
     * Builds the screen name from the page entry for `page`, preferring the provider's screen
     * names, and substitutes each key's placeholder name in it with that key's value. It writes an
     * empty string when there is no page, no entry or no name.
     */
    private fun setScreenName(
        page: Class<*>?,
        values: HashMap<PlaceHolderKey, String>,
        provider: com.renvolia.framework.analytics.model.AnalyticsMap.Provider?
    ) {
        var screenName = ""
        page?.apply {
            getPageFor(this, provider)?.also {
                if (it.name != null) {
                    screenName = it.name ?: ""
                    for (value in values)
                        screenName = screenName.replace(value.key.placeHolderName, value.value)
                }
            }
        }
        values[PlaceHolder.SCREEN_NAME] = screenName
    }

    /**
     * A null mapping event yields an empty map, even when additional parameters are given. The
     * event's own parameters are applied after the additional ones, so they win on equal keys.
     * Every placeholder in `values` is then substituted into each parameter value.
     */
    private fun resolvePlaceholders(
        event: com.renvolia.framework.analytics.model.AnalyticsMap.Provider.Event?,
        additionalParameters: Map<String, String>?,
        values: HashMap<PlaceHolderKey, String>
    ): HashMap<String, String> {
        event ?: return hashMapOf()
        val parameters = if (null != additionalParameters) HashMap(additionalParameters) else HashMap()
        event.parameters?.also { parameters.putAll(it) }
        val resolvedParameters = HashMap<String, String>()
        for (parameter in parameters) {
            for (value in values)
                parameter.setValue(parameter.value.replace(
                    value.key.placeHolderName,
                    value.value
                ))
            resolvedParameters[parameter.key] = parameter.value
        }
        return resolvedParameters
    }

    /**
     * Reading `contextRef` before `init` throws, because it is `lateinit`; after that the result
     * is null once the context has been collected.
     */
    private fun getContext(): Context? {
        return contextRef.get()
    }

    /**
     * Looks up the provider's entry by its name, then its event mapping by the event's
     * `eventName`.
     */
    private fun findProviderEvent(
        provider: AnalyticsProvider, eventType: NamedEvent,
        mapping: AnalyticsMap
    ): com.renvolia.framework.analytics.model.AnalyticsMap.Provider.Event? {
        return findProvider(provider, mapping)?.let {
            it.eventMappings?.get(eventType.eventName)
        }
    }

    /**
     * A provider-level screen name wins over the mapping-level one for the same key.
     */
    private fun findPage(
        pageNameKey: String?,
        mapping: AnalyticsMap,
        providerDefinition: com.renvolia.framework.analytics.model.AnalyticsMap.Provider?
    ): com.renvolia.framework.analytics.model.AnalyticsMap.Page? {
        pageNameKey ?: return null
        providerDefinition?.apply {
            val providerPage = this.screenNames?.get(pageNameKey)
            if (providerPage != null)
                return providerPage
        }
        return mapping.screenNames?.get(pageNameKey)
    }

    /**
     * Returns null if the class has no page key in `config.pages`, the mapping has not loaded, or
     * no screen name matches the key.
     */
    fun getPageFor(
        pageClass: Class<*>,
        providerDefinition: com.renvolia.framework.analytics.model.AnalyticsMap.Provider? = null
    ): com.renvolia.framework.analytics.model.AnalyticsMap.Page? {
        return getPageName(pageClass)?.let {
            mapping?.let { m ->
                findPage(it, m, providerDefinition)
            }
        }
    }

    private fun getPageName(clazz: Class<*>): String? {
        return config?.pages?.get(clazz)
    }

    private fun findProvider(
        provider: AnalyticsProvider,
        mapping: AnalyticsMap
    ): com.renvolia.framework.analytics.model.AnalyticsMap.Provider? {
        return mapping.providers?.get(provider.name)
    }

    /**
     * Merges [additionalGlobalParameters] into the global parameters of each matching provider in [mapping],
     * then replaces placeholders in the merged values.
     */
    private fun applyGlobalParameters(
        mapping: AnalyticsMap,
        additionalGlobalParameters: HashMap<AnalyticsProvider, HashMap<String, String>>?
    ) {
        additionalGlobalParameters ?: return
        for (p in additionalGlobalParameters) {
            (mapping.providers?.get(p.key.name) ?: continue).also { providerFromFile ->
                val params = HashMap<String, String>()
                // Values from the app are added after the file's globals, so they override file
                // values with the same key.
                params.putAll(providerFromFile.globalParameters ?: HashMap())
                params.putAll(p.value ?: HashMap())
                providerFromFile.globalParameters = params
                // Placeholders are resolved once, when the mapping loads, so later changes to
                // `globalValues` do not reach these parameters.
                providerFromFile.globalParameters?.also { params -> replacePlaceholdersInGlobals(params) }
            }
        }
    }

    private fun replacePlaceholdersInGlobals(globalParameters: HashMap<String, String>?) {
        globalParameters ?: return
        // Static values from the config go in last, so they override `globalValues` entries with
        // the same key.
        val placeholders = HashMap<PlaceHolderKey, String>()
        placeholders.putAll(globalValues)
        config?.globalStaticValues?.also {
            placeholders.putAll(it)
        }
        for (p in globalParameters) {
            var value = p.value
            for (ph in placeholders) {
                value = value.replace(ph.key.placeHolderName, ph.value)
            }
            p.setValue(value)
        }
    }

    /**
     * True if the page resolves either at mapping level or for at least one provider; always false
     * before a mapping has loaded.
     */
    private fun isTrackedPage(clazz: Class<*>): Boolean {
        return mapping?.let { mapping ->
            getPageFor(clazz) != null || (mapping.providers?.values ?: listOf()).any {
                getPageFor(
                    clazz, it
                ) != null
            }
        } ?: false
    }

    /**
     * Does nothing for a provider that has no mapping entry for this event's name or no provider
     * definition in the mapping.
     */
    private fun sendToProvider(
        mapping: com.renvolia.framework.analytics.model.AnalyticsMap,
        event: AIMAnalyticEvent,
        provider: AnalyticsProvider,
        values: HashMap<PlaceHolderKey, String>
    ) {

        (findProviderEvent(provider, event.eventType, mapping))?.also { providerEvent ->
            val providerDefinition = findProvider(provider, mapping)
            if (providerDefinition != null) {
                val eventName = providerEvent.name ?: ""

                // The screen name is written into `event.values`, the same map passed in as
                // `values`, before parameters are resolved, so a screen-name placeholder resolves
                // to this provider's page name. Each provider overwrites it in turn.
                setScreenName(event.page, event.values, providerDefinition)

                // Page-view parameters are layered as provider globals, then page parameters, then
                // the event's additional parameters, then the mapping event's own parameters. For
                // example, global "section"="home" with page "section"="cart" sends "cart" unless
                // a later layer sets it.
                val parameters = if (event.eventType == Event.PAGE_VIEW) {
                    val page = event.page?.let { page ->
                        getPageFor(page, providerDefinition) }
                    val pageSettings = mutableMapOf<String, String>()
                    pageSettings.putAll(
                        providerDefinition.globalParameters?.toMutableMap() ?: LinkedHashMap()
                    )
                    page?.parameters?.also {
                        pageSettings.putAll(it)
                    }
                    pageSettings.putAll(event.additionalParameters)
                    val resolvedParameters = resolvePlaceholders(providerEvent, pageSettings, values)
                    Logger.i(this, "Sending ${event.eventType} event :-" +
                            "\nName : $eventName" +
                            "\nScreen : ${values[PlaceHolder.SCREEN_NAME]}" +
                            "\nProvider : ${provider.name}" +
                            "\nParameters : ${resolvedParameters}")
                    resolvedParameters
                } else {
                    // The event's additional parameters are added to a copy of the provider's
                    // globals, so they are sent with this event only.
                    val eventParameters = HashMap(providerDefinition.globalParameters ?: HashMap()).also {
                        it.putAll(event.additionalParameters)
                    }
                    val resolvedParameters = resolvePlaceholders(providerEvent, eventParameters, values)
                    Logger.i(this, "Sending ${event.eventType} event :-" +
                            "\nName : $eventName" +
                            "\nProvider : ${provider.name}" +
                            "\nParameters : $resolvedParameters")
                    resolvedParameters
                }

                // Only an explicit `false` from the interceptor blocks the send; a missing config
                // or interceptor lets it through.
                if (config?.eventInterceptor?.onSendAnalyticEventToProvider(
                        event, provider
                    ) != false
                ) {
                    // The already-resolved parameters go through `resolvePlaceholders` a second
                    // time, which merges the mapping event's parameters over them again and
                    // substitutes the same values.
                    provider.sendEvent(
                        eventName, event.eventType, values, resolvePlaceholders(providerEvent, parameters, values)
                    )
                } else {
                    Logger.i(this, "Event (${event.eventType}) to provider ${provider.name} blocked at app level")
                }

            }
        }
    }

    /**
     * Held weakly so the singleton does not keep the context alive; it is set only by `init`.
     */
    private lateinit var contextRef: WeakReference<Context>

    /**
     * Empties both queues and turns deferral on, so everything sent afterwards waits for the next
     * feed emission.
     */
    private fun resetQueues() {
        pendingEvents.clear()
        pendingUserProperties.clear()
        deferEvents = true
    }

    private fun sendUserProperty(
        mapping: com.renvolia.framework.analytics.model.AnalyticsMap,
        provider: AnalyticsProvider,
        userProperty: com.renvolia.framework.base.analytics.UserProperty
    ) {
        // The provider's template for the property is looked up by property name, and only the
        // property's own values are substituted into it; properties with no template are skipped.
        findProvider(provider, mapping)?.apply {
            this.userProperties?.get(userProperty.userPropertyType.userPropertyName)?.also {
                var output = it
                for (ph in userProperty.values) {
                    output = output.replace(ph.key.placeHolderName, ph.value)
                }
                provider.setUserProperty(userProperty.userPropertyType.userPropertyName, output)
            }
        }
    }

    /**
     * Turns deferral off, empties the event queue, unregisters from the config's managers and
     * clears each provider. The config and mapping stay set.
     */
    override fun clearDown() {
        deferEvents = false
        pendingEvents.clear()
        config?.locationManager?.removeLocationListener(this)
        config?.lifecycleManager?.removeActivityLifeCycleCallback(this)
        config?.lifecycleManager?.removeFragmentLifeCycleCallback(this)
        config?.analyticsProviders?.onEach {
            it.clearDown()
        }
    }

    /**
     * Must be called before anything reaches `getContext`. It also resets the queues, so events
     * are deferred from here until the feed emits.
     */
    fun init(context: Context) {
        Logger.i(this, "init")

        contextRef = WeakReference(context)

        globalValues[PlaceHolder.APP_NAME] = context.getString(R.string.app_name)
        globalValues[PlaceHolder.APP_PACKAGE_NAME] = context.packageName
        globalValues[PlaceHolder.PLATFORM] = "android"
        globalValues[PlaceHolder.VERSION_NUMBER] = AppInfo.getVersionName(context = context)

        resetQueues()
    }

    /**
     * Any other location event type leaves the stored location unchanged.
     */
    override fun locationEventReceived(evt: AIMLocationEvent) {
        if (evt.event == AIMLocationEvent.LocationEventType.UPDATED) {
            lastLocation = evt.location
        }
    }

    /**
     * Each event gets its own copy of the template, so values added to one event never change the
     * defaults.
     */
    override fun newEvent(eventType: NamedEvent, page: Class<*>?): AIMAnalyticEvent {
        return AIMAnalyticEvent(eventType, page).also {
            it.values = HashMap(placeholderValues)
        }
    }

    /**
     * The page comes from the lifecycle manager's current activity, not from the `activity`
     * argument, and nothing is sent if there is none.
     */
    override fun onActivityResumed(activity: Activity) {
        config?.lifecycleManager?.currentActivity?.also {
            val event = newEvent(Event.PAGE_VIEW, it::class.java)
            (it as? EventValueProducer)?.also { page ->
                page.addValuesForEvent(event)
            }
            sendAnalyticEvent(event)
        }
    }

    /**
     * Only fragments of the current activity count; after a 500 ms wait on the main thread, the
     * event is sent only if the fragment is still visible.
     */
    override fun onFragmentResumed(fragment: Fragment) {
        config?.lifecycleManager?.currentActivity?.also {
            if (fragment.activity == it) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    if (fragment.isVisible) {
                        val event = newEvent(Event.PAGE_VIEW, fragment::class.java)
                        (fragment as? EventValueProducer)?.also { page ->
                            page.addValuesForEvent(event)
                        }
                        sendAnalyticEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Deferred events are queued without any checks; the tracked-page and interceptor checks apply
     * when they are replayed.
     */
    override fun sendAnalyticEvent(event: AIMAnalyticEvent) {
        if (deferEvents) {
            pendingEvents.add(event)
        } else {

            if (event.eventType == Event.PAGE_VIEW) {
                // A page view with no page class, or with a page that is not tracked, is dropped.
                val page = event.page ?: return
                if (!isTrackedPage(page)) {
                    return
                }
            }

            // With deferral off and no mapping loaded, the event is dropped silently.
            mapping?.also { mapping ->
                if (config?.eventInterceptor?.onSendAnalyticEvent(event) == false) {
                    Logger.i(mapping, "Event (${event.eventType}) blocked at app level")
                    return
                }
                // Device and network values are added first, so the global producer can override
                // any of them.
                addDeviceValues(event)
                addNetworkValues(event)
                config?.globalEventValueProducer?.addValuesForEvent(event)
                config?.analyticsProviders?.onEach {
                    sendToProvider(mapping, event, it, event.values)
                }
            }
        }
    }

    override fun sendPageView(clazz: Class<*>, values: HashMap<PlaceHolderKey, String>) {
        val event = newEvent(Event.PAGE_VIEW, clazz).also {
            // The caller's values are added over the defaults from newEvent, so a placeholder not
            // supplied here keeps its default before device and network values are added.
            it.values.putAll(values)
        }
        sendAnalyticEvent(event)
    }

    /**
     * Like events, user properties are queued while deferred and dropped when no mapping is
     * loaded.
     */
    override fun setUserProperty(userProperty: com.renvolia.framework.base.analytics.UserProperty) {
        if (deferEvents) {
            pendingUserProperties.add(userProperty)
        } else {
            mapping?.also { mapping ->
                config?.analyticsProviders?.onEach {
                    sendUserProperty(mapping, it, userProperty)
                }
            }
        }
    }

    override fun getConfig(): AnalyticsSettings? {
        return config
    }

    override fun setConfig(config: AnalyticsSettings) {
        // Callbacks are removed from the previous config's managers first, so a repeated call
        // leaves only one registration.
        this.config?.locationManager?.removeLocationListener(this)
        this.config?.lifecycleManager?.removeActivityLifeCycleCallback(this)
        this.config?.lifecycleManager?.removeFragmentLifeCycleCallback(this)
        this.config = config
        this.config?.locationManager?.addLocationListener(this)
        config.lifecycleManager.addActivityLifeCycleCallback(this)
        config.lifecycleManager.addFragmentLifeCycleCallback(this)

        // A single last-known-location request, made after the location listener has been
        // registered.
        config.locationManager?.requestLocation(
            LocationRequest(
                RequestType.LAST_KNOWN_LOCATION,
                Bundle(),
                "",
                null,
                false
            ), null
        )

        feedLoader = AnalyticsFeed(config.analyticsFeedConfig)

        // The template now holds only the config's placeholder types, each mapped to an empty
        // string.
        placeholderValues = HashMap()
        for (c in config.placeholderTypes) {
            placeholderValues[c] = ""
        }

        // If deferral is already on, for example right after `init`, items queued so far are kept
        // for replay.
        if (!deferEvents) {
            resetQueues()
        }

        // A new feed and coroutine are started on every call; `consumeEach` handles each emission
        // in order on the main thread.
        CoroutineScope(Dispatchers.Main).launch {

            feedLoader?.startFeedAsync(this)?.also {
                it.openSubscription().consumeEach {
                    // Deferral ends on any emission, successful or not, so later events go
                    // straight through `sendAnalyticEvent`.
                    deferEvents = false
                    if (it.successful == true) {
                        Logger.i(this@Analytics, "Mapping file loaded successfully")
                        mapping =
                            it.data
                        mapping?.also { mapping ->
                            applyGlobalParameters(
                                mapping,
                                config.additionalGlobalParameters
                            )
                        }
                        // Replay runs with deferral off, so each queued event now passes the
                        // tracked-page and interceptor checks and the mapping lookup.
                        while (pendingEvents.peek() != null) {
                            pendingEvents.poll()?.also { sendAnalyticEvent(it) }
                        }
                        while (pendingUserProperties.peek() != null) {
                            pendingUserProperties.poll()?.also { setUserProperty(it) }
                        }
                    } else {
                        it.exception?.also { ex ->
                            Logger.e(
                                this@Analytics,
                                ex,
                                "Problem loading mapping file"
                            )
                        } ?: run {
                            Logger.e(
                                this@Analytics,
                                "Problem loading mapping file"
                            )

                        }
                    }
                    // Runs after every emission; after a failed load this drops everything that
                    // was queued.
                    pendingEvents.clear()
                    pendingUserProperties.clear()
                }

            }
        }

    }
}
