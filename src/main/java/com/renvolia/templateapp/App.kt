package com.renvolia.templateapp

import android.content.Context
import android.content.SharedPreferences
import app.image.glide.RequestFactory
import app.logging.LogSink
import app.logging.Logger
import app.update.Config as UpdateCheckerConfig
import app.update.UpdateChecker
import app.player2.LoginRepoSelector
import app.player2.StationPlayerProvider
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.alarm.Alarm
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.alarm.AlarmConfig
import com.renvolia.framework.base.player.AIMPlayer
import com.obleno.common.log.LogType
import com.renvolia.framework.cast.v3.PlayerProviderCastV3
import com.renvolia.framework.core.CoreConfig
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.download.android.AndroidDownloadConfig
import com.renvolia.framework.download.android.DownloadProviderAndroid
import com.renvolia.framework.location.LocationConfig
import com.renvolia.framework.location.LocationManager
import com.renvolia.framework.location.android.AndroidLocationProvider
import com.renvolia.framework.player.IpStreamRouter
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerConfig
import com.renvolia.templateapp.core.LoginRepoProvider
import com.renvolia.templateapp.core.PlayerProvider
import com.renvolia.templateapp.core.cmp.TACMPRepo
import com.renvolia.templateapp.model.startup.StartupHelper
import com.renvolia.templateapp.receiver.AlarmReceiver
import config.ConfigFeed
import config.CoreHolder

/**
 * The application: holds the app-wide context and settings that the rest of the code reaches
 * through [App.instance], and is the [AppInstance] that the startup initialises.
 */
class App : Hilt_App(), App.AppInstance {

    /**
     * What the startup needs of the app: its context and settings, the configurations of the
     * framework parts, and whether it has been initialised.
     */
    interface AppInstance {
        val context: Context
        val appSettings: SharedPreferences
        /**
         * False until the startup sets it; App itself never changes it.
         */
        var isInitialised: Boolean
        val startUpPackageName: String?
        val playerConfig: PlayerConfig
        val coreConfig: CoreConfig
        val loginResolver: LoginRepoProvider
        val playerProviderResolver: PlayerProvider
    }

    companion object {
        @JvmStatic
        var instance: App? = null
            private set
    }

    override val context: Context
        get() = applicationContext

    /**
     * Lazy because an Application's properties are initialised in its constructor, before its base
     * context is attached, when getSharedPreferences would fail. The first read must come after
     * onCreate starts.
     */
    override val appSettings: SharedPreferences by lazy {
        getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    override var isInitialised = false

    /** The package whose bundled startup feed the app falls back to: its own. */
    override val startUpPackageName: String?
        get() = packageName

    /**
     * Live streams play on the live player of the build's player type (StationPlayerProvider); what
     * plays is reported to the app's analytics.
     */
    override val playerConfig: PlayerConfig by lazy {
        // When the player type has no IP player provider, the config is made without a stream
        // router. Both branches report to Analytics.
        playerProviderResolver.getIPPlayerProvider()?.let { PlayerConfig(playerProviderRouter = IpStreamRouter(it), analytics = Analytics) }
            ?: PlayerConfig(analytics = Analytics)
    }

    /**
     * The framework core's configuration: its log goes to the app's log, its config feed is the feed
     * server's, and the app's updater prompts on the current screen when the feed names a later version.
     */
    override val coreConfig: CoreConfig by lazy {
        // This is set on the first read of coreConfig and before the CoreConfig is built, so the
        // updater handed to the core already has its config.
        UpdateChecker.config = UpdateCheckerConfig(DefaultAppLifecycleManager, null)
        // Forwards every core log line to Logger unchanged.
        CoreConfig(object : LogSink {
            override fun log(type: LogType, tag: String, message: String) = Logger.log(type, tag, message)
        }, ConfigFeed.defaultFeedConfig(this), appUpdater = *arrayOf(UpdateChecker))
    }

    /** The cast player, made at startup when the startup feed names a cast receiver. */
    var castPlayerProvider: PlayerProviderCastV3? = null

    /** The login back end of the build's login type. */
    override val loginResolver: LoginRepoProvider
        get() = LoginRepoSelector

    /** The players and stream bearers of the build's player type. */
    override val playerProviderResolver: PlayerProvider
        get() = StationPlayerProvider

    /** The app's startup, with the consent manager it waits for before the station starts. */
    val startupHelper: StartupHelper by lazy { StartupHelper().apply { cmpRepo = TACMPRepo() } }

    /**
     * Starts the app (or, when it has started, reports so): the launcher, the alarm service and
     * the Android Auto service call it, and [callback] hears once how it went.
     */
    fun startup(callback: StartupHelper.StartupCallback, core: CoreHolder<CoreConfig>, player: AIMPlayer<PlayerConfig>) =
        startupHelper.startup(callback, core, player, this)

    /**
     * Order matters here. The instance is set first so code reached from the inits below can use
     * App.instance. DefaultAppLifecycleManager is initialised before the alarm, download and
     * location configs that hold it.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        DefaultAppLifecycleManager.init(this)
        Alarm.init(this)
        // Alarms fire at the app's receiver, which starts AlarmService
        AlarmConfig.defaultConfig = AlarmConfig(AlarmReceiver::class.java, DefaultAppLifecycleManager)
        // Downloads (DownloadManager, started by DownloadInitializer) are carried out by the system's
        // download manager; their notifications show while the app is in the background.
        DownloadProviderAndroid.init(this)
        // The provider is made after DownloadProviderAndroid.init above. The configs here and
        // below are assigned in onCreate, so any component that starts later sees them set.
        DownloadManager.config.apply {
            downloadProvider = DownloadProviderAndroid(AndroidDownloadConfig())
            imageRequestFactory = RequestFactory()
            lifecycleManager = DefaultAppLifecycleManager
        }
        // The player, which the startup configures and the screens and the alarm play through.
        Player.init(this)
        // Location requests (the closest station at startup) are answered by the system location service.
        LocationManager.init(this)
        // Only the system provider is listed, so location requests have no other source.
        LocationManager.config = LocationConfig(DefaultAppLifecycleManager, listOf(AndroidLocationProvider(this)))
    }
}
