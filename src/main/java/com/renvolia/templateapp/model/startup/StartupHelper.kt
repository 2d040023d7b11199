package com.renvolia.templateapp.model.startup

import applifecycle.DefaultAppLifecycleManager
import android.webkit.WebView
import utils.AppInfo
import app.info.BuildInfo
import callbacks.StatusCallback
import com.renvolia.framework.adverts.id.getGoogleAdvertisingId
import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback
import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.player.AIMPlayer
import com.renvolia.framework.cast.v3.CastConfig
import com.renvolia.framework.cast.v3.PlayerProviderCastV3
import com.renvolia.framework.core.CoreConfig
import com.renvolia.framework.debug.Debug
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.framework.player.LanguageStrings
import com.renvolia.framework.player.PlayerConfig
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.widget.WidgetActionReceiver
import com.renvolia.framework.wearable.WearableManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.core.cmp.TACMPRepo
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.metadata.MetaDataRepo
import com.renvolia.templateapp.core.playbar.PlaybarRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.StylesFeedRepo
import com.renvolia.templateapp.model.adverts.AdvertsRepo
import com.renvolia.templateapp.model.contacts.ContactsRepo
import com.renvolia.templateapp.model.contextualrating.ContextualRating
import com.renvolia.templateapp.model.deeplink.DeepLinkManager
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo
import com.renvolia.templateapp.model.home.hero.HomeHeroRepo
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.model.login.NineSSOLoginRepo
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.wearable.common.model.WearableRepo
import config.CoreHolder
import config.UpdateConfig
import delegates.ValueDelegate
import downloads.DownloadedItemsRepository
import favourites.FavouritesRepo
import feed.ContentFeed
import frequencies.FrequenciesRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import languages.LanguageManager
import locationbase.LocationListener
import app.location.LocationProvider
import app.logging.Logger
import testing.TestRunState
import userstations.UserStationRepo

/**
 * Startup helper class for initialisation
 */
class StartupHelper {

    /**
     * Callback interface for [StartupHelper]
     */
    interface StartupCallback : StatusCallback<StartupCallback.Status?> {

        /**
         * Status enum for callbacks
         */
        enum class Status {
            STATUS_INITIALISED,
            ALREADY_INITIALISED,
            STATUS_UNEXPECTED_ERROR
        }

    }

    // ---- private vars

    private val startupCallbacks = arrayListOf<StartupCallback>()

    var cmpRepo: TACMPRepo by ValueDelegate()

    // ---- private funs

    /**
     * Enable web debugging in non release builds
     *
     * @param buildInfo the [BuildInfo] object
     */
    private fun enableWebDebugging(buildInfo: BuildInfo) {
        // Instrumented test runs never get web debugging, even in debug builds; only "release"
        // builds are excluded by build type.
        if (!(TestRunState.isTestRunning().get()) && buildInfo.buildType != "release") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Resolve the initial station taking into account login requirements for each station.
     * The initial station that is returned depends upon the status of the loginStationVisibility property of the stations.
     */
    private fun resolveLoginStation(): String? {

        // Without a saved id (a first start) the lookup misses and null comes back, so the caller
        // picks the station by location or the app default.
        var stationId: String? = StartupFeedRepo.currentStationId

        val station = TemplateAppCore.getStationWithId(stationId)

        when (station?.loginStationVisibility) {

            // A locked or logged-in-only station is replaced for a logged-out user by the first
            // station that is visible without a login. If no station qualifies, null is returned
            // and the caller falls back to location or the app default.
            Startup.LoginFeatureVisibility.LOCKED -> {
                if (!LoginManager.isLoggedIn) {
                    stationId = TemplateAppCore.stations.firstOrNull {
                        it.loginStationVisibility != Startup.LoginFeatureVisibility.LOCKED &&
                                it.loginStationVisibility != Startup.LoginFeatureVisibility.WHEN_LOGGED_IN
                    }?.stationId
                }
            }

            Startup.LoginFeatureVisibility.WHEN_LOGGED_IN -> {
                if (!LoginManager.isLoggedIn) {
                    stationId = TemplateAppCore.stations.firstOrNull {
                        it.loginStationVisibility != Startup.LoginFeatureVisibility.LOCKED &&
                                it.loginStationVisibility != Startup.LoginFeatureVisibility.WHEN_LOGGED_IN
                    }?.stationId
                }
            }

            // A station shown only when logged out is replaced for a logged-in user by the first
            // station without that restriction, or by null if every station has it.
            Startup.LoginFeatureVisibility.WHEN_LOGGED_OUT -> {
                if (LoginManager.isLoggedIn) {
                    stationId = TemplateAppCore.stations.firstOrNull {
                        it.loginStationVisibility != Startup.LoginFeatureVisibility.WHEN_LOGGED_OUT
                    }?.stationId
                }
            }

            else -> {}

        }

        return stationId

    }

    /**
     * Determine the current stationId taking into account of deep links & last selected station.
     *
     * @return A stationId
     */
    private fun determineCurrentStationId(): String {

        Logger.i(this, "determineCurrentStationId")

        val deepLinkStationId = DeepLinkManager.deepLinkStationId
        val defaultStationId = StartupFeedRepo.defaultStationId
        var currentStationId: String? = null

        // Check for deep link station id
        if (deepLinkStationId != null && isDeepLinkStationChanged()) {
            currentStationId = deepLinkStationId
            Logger.i(this, "Current stationId will be take from deep link")
        } else {

            // The primary station mode ignores saved and login-resolved stations: the user's own
            // default is used, then the app default.
            if (TemplateAppCore.launchOnPrimaryStation()) {
                Logger.i(this, "App should launch on primary station")
                currentStationId = UserStationRepo.usersDefaultStationId
                    ?: run {
                        Logger.i(this, "No default station set by user, using app default $defaultStationId")
                        defaultStationId
                    }
            } else {
                // Check for saved station id
                currentStationId = resolveLoginStation()
                // Location is tried only when the login-resolved id is null; an empty or unknown
                // id is not null and goes straight to the validity check below.
                if (currentStationId == null) {
                    if (TemplateAppCore.stationSelectionUsesLocation()) {
                        Logger.i(this, "No current station id, select closest station for location")
                        currentStationId = TemplateAppCore.getClosestStationForLocation(LocationProvider.location.value)
                        if (currentStationId == null) {
                            Logger.i(this, "Could not determine closest station, using app default $defaultStationId")
                            currentStationId = defaultStationId
                        }
                    } else {
                        Logger.i(this, "No current station id, using app default $defaultStationId")
                        currentStationId = defaultStationId
                    }
                }
            }
        }

        // Confirm the determined current station id is valid
        if (TemplateAppCore.getStationWithId(currentStationId) == null) {
            Logger.i(this, "Current station id $currentStationId is invalid, using app default $defaultStationId")
            currentStationId = defaultStationId
        }

        // The last step assigns defaultStationId when the lookup fails; a startup feed without a
        // default station leaves no station ("").
        return currentStationId ?: ""

    }

    /**
     * Load the feeds that are deferred from initialisation.
     *
     * @param deferredFeeds The feeds to load
     */
    private fun handleDeferredContentFeeds(deferredFeeds: ArrayList<ContentFeed<*>>) {
        // Start the station feeds
        if (deferredFeeds.isEmpty()) Logger.i(this, "No template app deferred content feeds to load")
        else {
            Logger.i(this, "Loading deferred content feeds")
            CoroutineScope(Dispatchers.Main).launch {
                val wrapper = startFeedsAsync(deferredFeeds)
                wrapper.openSubscription { event ->
                    if (wrapper.hasConsumedAllFeeds()) {
                        wrapper.dispose()
                        // Clearing the list passed in means calling this again with the same list
                        // does nothing.
                        deferredFeeds.clear()
                        if (!wrapper.haveAllFeedsLoadedSuccessfully())
                            Logger.i(wrapper, "Not all template app deferred content feeds were able to load")
                        else Logger.i(wrapper, "Template app deferred content feeds loaded successfully")
                    }
                }
            }
        }
    }

    /**
     * Create and initialise the cast provider if configured for app.
     *
     */
    fun initCastProvider() {

        Logger.i(this, "initCastProvider")

        val castAppId = StartupFeedRepo.castApplicationId

        Logger.d(this, "Cast ID = $castAppId")
        if (castAppId != null) {
            App.instance?.castPlayerProvider =
                PlayerProviderCastV3(
                    if (castAppId == "default") CastConfig() else CastConfig(
                        castAppId = castAppId
                    )
                )
        } else Logger.i(this, "No cast ID set")

    }

    /**
     * Load content that is required on all 'Screens'
     *
     * @param appInstance The [App.AppInstance]
     * @param appConfig The app config [UpdateConfig]
     */
    private fun loadAppLevelContent(appInstance: App.AppInstance, appConfig: UpdateConfig?) {

        // Without an app config from core there is nothing to build the template core from, so
        // startup fails at once.
        if (appConfig != null) {

            // All template init waits for the advertising id lookup, because TemplateAppCore.init
            // takes it as an argument.
            appInstance.context.getGoogleAdvertisingId { googleAdvertisingId ->

                // Load the app start up package
                val startUpPkg = appInstance.startUpPackageName

                Logger.d(this, "googleAdvertisingId :- $googleAdvertisingId")

                // Init the new core
                TemplateAppCore.init(
                    appConfig = appConfig,
                    startUpPkgName = startUpPkg,
                    country = "aim",
                    mediaAppKey = "YOUR_MEDIA_APP_KEY",
                    appSettings = appInstance.appSettings,
                    playerProviderResolver = appInstance.playerProviderResolver,
                    googleAdvertistingId = googleAdvertisingId,
                    cmpRepo = cmpRepo,
                    loginRepo = appInstance.loginResolver.loginRepo
                )

                // Init the downloads repository
                DownloadedItemsRepository.init(appInstance.context)

                // Check if there is a new version
                val currentVersion = AppInfo.getVersionCode(appInstance.context)
                val prevVersion = TemplateAppCore.getSavedVersionCode()
                // Compared before saveCurrentVersionCode below overwrites the stored value.
                // Example: stored 41, current 42, so rating metrics are cleared once.
                val isNewVersion = currentVersion > prevVersion

                // Load the core feeds (languages, styles and config)
                Logger.i(this, "Loading template app core feeds...")
                CoroutineScope(Dispatchers.Main).launch {
                    // Init Feeds
                    val arrayListOfFeeds = arrayListOf(LanguagesFeedRepo.feed, StylesFeedRepo.feed, StartupFeedRepo.feed)
                    val wrapper = startFeedsAsync(arrayListOfFeeds)
                    wrapper.openSubscription { _ ->
                        if (wrapper.hasConsumedAllFeeds() && App.instance?.isInitialised != true) {
                            Logger.i(wrapper, "Template app core Feeds finished loading")
                            wrapper.dispose()

                            // Init the language manager with strings
                            LanguageManager.init(LanguagesFeedRepo.strings, appInstance.context)

                            // Init contextual rating agent with config
                            ContextualRating.init(
                                appInstance.context,
                                TemplateAppCore.contextualRatingConfig,
                                TemplateAppCore.playStoreUrl
                            )
                            // Clear stored metric and conditions if the app version changed
                            if (isNewVersion) ContextualRating.clearStoredMetrics()

                            // Save the current version code
                            TemplateAppCore.saveCurrentVersionCode(currentVersion)

                            // Update the launch stats
                            ContextualRating.updateLaunchStats()

                            if (!wrapper.haveAllFeedsLoadedSuccessfully()) {
                                Logger.i(wrapper, "Not all template app core feeds were able to load")
                                // On failure no later step runs: no login, location or station
                                // init happens.
                                notifyCallbacks(StartupCallback.Status.STATUS_UNEXPECTED_ERROR)
                            } else {
                                Logger.i(wrapper, "All template app core feeds loaded successfully")

                                // Init player strings
                                appInstance.playerConfig.languageStrings = LanguageStrings().apply {
                                    // Missing strings become empty strings, so the player config
                                    // never gets null messages.
                                    connectionError = LanguagesFeedRepo.strings.misc_no_connection ?: ""
                                    playbackError = LanguagesFeedRepo.strings.error ?: ""
                                }

                                // Initialise the cast provider
                                initCastProvider()

                                // Init the LocationProvider with strings
                                LocationProvider.init(LanguagesFeedRepo.strings)

                                // Init the user station repo
                                UserStationRepo.init(appInstance)

                                // Load the ads sdk from core
                                appInstance.playerProviderResolver.setIPPlayerProviderConfig(TemplateAppCore.getAdsSwizzSDK())

                                AdvertsRepo.init(appConfig, "aim", "YOUR_MEDIA_APP_KEY", appInstance.context)

                                // Launch home in complete login callback
                                val launchHomeCallback: () -> Unit = {
                                    DefaultAppLifecycleManager.currentActivity?.let { activity ->
                                        StartupPageFlow.proceedToNextPage(activity)
                                    }
                                }

                                // Init the login manager
                                LoginManager.init(
                                    TemplateAppCore.loginConfig,
                                    { HomeActivity::class.java },
                                    launchHomeCallback,
                                    appInstance.loginResolver
                                ) {

                                    // Always init the SSO provider
                                    NineSSOLoginRepo.init(TemplateAppCore.nineGroupSSOLogin, appInstance.appSettings, launchHomeCallback)

                                    // If the app uses the SSO login provider, core takes the logged in user id from it
                                    if (TemplateAppCore.hasNineGroupSSOLogin()) {
                                        Logger.i(wrapper, "App uses Example Media's SSO login, configure core so that user id is taken from example media user record")
                                        TemplateAppCore.setLoggedInUserIdProvider(NineSSOLoginRepo)
                                    }

                                    // Wait for a location if station selection or streams depend on it
                                    val stationStreamsRequireLatLonParameters = TemplateAppCore.stationStreamsRequireLatLonParameters()
                                    val stationSelectionUsesLocation = TemplateAppCore.stationSelectionUsesLocation()
                                    // Station choice can depend on a location fix, so
                                    // initAfterCore waits for one when either setting needs it.
                                    if (!stationStreamsRequireLatLonParameters && !stationSelectionUsesLocation) initAfterCore(appInstance)
                                    else {
                                        Logger.i(
                                            wrapper,
                                            "Location is required at startup (stationStreamsRequireLatLonParameters = $stationStreamsRequireLatLonParameters, " +
                                                    "stationSelectionUsesLocation = $stationSelectionUsesLocation)"
                                        )

                                        LocationProvider.addLocationListener(object : LocationListener {
                                            override fun locationEventReceived(evt: AIMLocationEvent) {

                                                when (evt.event) {

                                                    // A failed request also continues startup, so a
                                                    // missing fix falls back to the app default station
                                                    // and never blocks init. The listener removes itself
                                                    // so initAfterCore runs only once.
                                                    AIMLocationEvent.LocationEventType.UPDATED, AIMLocationEvent.LocationEventType.REQUEST_FAILED -> {
                                                        LocationProvider.removeLocationListener(this)
                                                        initAfterCore(appInstance)
                                                    }

                                                    else -> {}

                                                }

                                            }
                                        })

                                        // The listener is registered first so the result of this
                                        // request cannot be missed.
                                        LocationProvider.requestLastKnownLocation(DefaultAppLifecycleManager.currentActivity)
                                    }

                                }

                            }
                        }

                    }
                }

            }

        } else notifyCallbacks(StartupCallback.Status.STATUS_UNEXPECTED_ERROR)

    }

    /**
     * Create and load the content feeds for the current station.
     *
     */
    private fun loadContentFeeds(stationId: String, appInstance: App.AppInstance) {

        Logger.i(this, "Template app core feeds loaded successfully")

        // Load feeds for station
        val feeds = TemplateAppCore.getContentFeedsForStation(stationId).first

        if (feeds.isEmpty()) {
            Logger.i(this, "No template app content feeds to load, initialisation complete")
            // Station repos are initialised only after the consent manager reports ready, with or
            // without feeds to load.
            cmpRepo.waitForCMPToInit { initStation(appInstance, stationId) }

        } else {
            Logger.i(this, "Loading template app content feeds...")
            CoroutineScope(Dispatchers.Main).launch {
                val wrapper = startFeedsAsync(feeds)
                wrapper.openSubscription { _ ->
                    if (wrapper.hasConsumedAllFeeds() && !appInstance.isInitialised) {
                        wrapper.dispose()
                        Logger.i(wrapper, "Template app content Feeds finished loading")

                        // Partial content-feed failure is logged but still completes
                        // initialisation.
                        if (!wrapper.haveAllFeedsLoadedSuccessfully())
                            Logger.i(wrapper, "Not all template app content feeds were able to load")
                        else Logger.i(wrapper, "Template app content feeds loaded successfully")

                        cmpRepo.waitForCMPToInit {
                            // All feeds initialised
                            // Init repos that depend upon app feeds being loaded
                            initStation(appInstance, stationId)
                        }

                    }
                }
            }
        }

    }

    /**
     * Switches to the station given by a deep link.
     */
    private fun loadNewStationFromDeepLink(callback: () -> Unit) {

        val deepLinkStationId = DeepLinkManager.deepLinkStationId
        if (deepLinkStationId == null) {
            Logger.w(this, "Could not change station from deep link stationId == null")
            callback()
        } else {

            Logger.i(this, "Changing station as a result of a deep link...")

            // The callback always runs, whether the switch succeeds or fails.
            switchStation(deepLinkStationId) { success ->
                if (!success) Logger.w(this, "Failed to change station using deeplink")
                callback()
            }

        }

    }

    fun notifyCallbacks(status: StartupCallback.Status) {
        // Callbacks are notified in the order they were added, then the list is cleared, so each
        // registered callback gets exactly one status per startup. A callback added during the
        // loop would be cleared without being notified.
        for (i in startupCallbacks.indices) startupCallbacks[i].onCompleteWithStatus(status)
        startupCallbacks.clear()
    }

    /**
     * Check if the current station has changed as a result of a deep link
     *
     * @return [Boolean] True if the station has changed
     */
    private fun isDeepLinkStationChanged(): Boolean {

        var isDeepLinkStationChanged = false

        // Check for deep link station id
        val deepLinkStationId = DeepLinkManager.deepLinkStationId
        if (deepLinkStationId != null) {
            if (TemplateAppCore.getStationWithId(deepLinkStationId) == null) Logger.w(
                deepLinkStationId,
                "Deep Link stationId $deepLinkStationId is invalid"
            )
            else if (deepLinkStationId != TemplateAppCore.currentStation?.stationId) isDeepLinkStationChanged = true
        }

        return isDeepLinkStationChanged

    }

    // ---- public funs

    /**
     * Start the app initialisation (this is part of startup flow)
     *
     * @param callback The callback to be triggered on initialisation (once only)
     * @param core The framework core to initialise
     * @param player The Player
     * @param appInstance The app instance to initialise with
     */
    fun startup(
        callback: StartupCallback,
        core: CoreHolder<CoreConfig>,
        player: AIMPlayer<PlayerConfig>,
        appInstance: App.AppInstance
    ) {

        // Only add if the callback is unique
        if (!startupCallbacks.contains(callback)) startupCallbacks.add(callback)

        // This runs on every startup call, including when the app is already initialised.
        NotificationRepo.init(appInstance.context, appInstance.appSettings)

        // When both are already initialised, only a changed deep-link station is handled. A switch
        // reports STATUS_INITIALISED; otherwise the result is ALREADY_INITIALISED.
        if (appInstance.isInitialised && core.isInitialised) {
            // Check for deep link station id
            if (isDeepLinkStationChanged()) loadNewStationFromDeepLink {
                notifyCallbacks(StartupCallback.Status.STATUS_INITIALISED)
            }
            else notifyCallbacks(StartupCallback.Status.ALREADY_INITIALISED)
        } else {

            // Enable chrome debug for non release builds and debugging (Device > Chrome > chrome://inspect/#devices)
            enableWebDebugging(Debug.getBuildInfo(appInstance.context))

            // Init the Framework Core
            core.init(appInstance.coreConfig, object : AIMFrameworkStartupCallback {
                override fun onCompleteWithStatus(status: Any) {}

                override fun onCompleteWithStatus(status: AIMFrameworkStartupCallback.Status) {

                    when (status) {
                        // Core was already set up, so the player config is left as it is and only
                        // app-level content is loaded.
                        AIMFrameworkStartupCallback.Status.ALREADY_INITIALISED -> {
                            Logger.i(this, "Core was already initialised")
                            loadAppLevelContent(appInstance, core.appConfig)
                        }

                        AIMFrameworkStartupCallback.Status.STATUS_INITIALISED -> {
                            Logger.i(this, "Core initialisation completed successfully")
                            // Ensure player config is set
                            player.setConfig(appInstance.playerConfig)
                            loadAppLevelContent(appInstance, core.appConfig)
                        }

                        else -> {
                            Logger.w(this, "There was a problem initialising Core")
                            notifyCallbacks(StartupCallback.Status.STATUS_UNEXPECTED_ERROR)
                        }
                    }

                }

            })
        }
    }

    /**
     * Initialise the application after the library [core] is initialised
     *
     * @param appInstance The app instance
     */
    fun initAfterCore(appInstance: App.AppInstance) {

        // Determine and store the current station id
        val currentStationId = determineCurrentStationId()
        // The chosen id is saved before setCoreInitialised and the feature lookups below, which
        // read the current station.
        StartupFeedRepo.setCurrentStationId(currentStationId, appInstance.appSettings)

        TemplateAppCore.currentStation?.let { Logger.i(this, "Current station is $it") }

        // Core is initialised
        TemplateAppCore.setCoreInitialised()

        // Init only common features repos
        if (TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.FAVOURITES).firstOrNull() != null) FavouritesRepo.init()
        ContactsRepo.init(LanguagesFeedRepo.strings)

        FrequenciesRepo.init(TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.FREQUENCIES).firstOrNull())

        NotificationRepo.initTopics(TemplateAppCore.getCurrentArea(), TemplateAppCore.allAppFeatures)

        // Initialise the consent manager
        cmpRepo.init(TemplateAppCore.getCMP())

        // If consent management is not configured by the app then initialise the analytics opt in
        if (!cmpRepo.appHasCMPSolutionConfigured()) AnalyticsRepo.setOptIn()

        // Init the wearable manager
        WearableRepo.init(WearableManager)

        // Load the content feeds
        loadContentFeeds(currentStationId, appInstance)

    }

    /**
     * Initialise the station level repos
     *
     * @param appInstance The app instance
     */
    fun initStation(appInstance: App.AppInstance, stationId: String) {

        initStationRepos(stationId)

        // App is initialised
        appInstance.isInitialised = true

        // Notify the callbacks that initialisation is complete
        notifyCallbacks(StartupCallback.Status.STATUS_INITIALISED)

        // Runs the widget action that came while the app was starting
        WidgetActionReceiver.handlePendingPlaybackAction()

        // Load content feeds that have been deferred from initialisation
        handleDeferredContentFeeds(TemplateAppCore.getContentFeedsForStation(stationId).second)

    }

    companion object {

        /**
         * Switches the app to the station [stationId] and starts the station level repos on it, as
         * the startup does on its first station
         *
         * @param callback Called with the switch's success once the repos are started
         */
        fun switchStation(stationId: String, callback: (success: Boolean) -> Unit) =
            TemplateAppCore.switchStationTo(stationId) { success ->
                VeltaRioRepo.cleanUp()
                initStationRepos(stationId)
                callback(success)
            }

        /**
         * Initialise the repos of the station [stationId]
         *
         * @param stationId The station id
         */
        private fun initStationRepos(stationId: String) {

            VeltaRioRepo.init(stationId)
            PlaybarRepo.init(Player)
            MetaDataRepo.init(Player)
            HomeHeroRepo.init()

            // Init the search repo
            SearchRepo.init(stationId = stationId)

        }
    }

}
