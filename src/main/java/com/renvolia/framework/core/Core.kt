/*
 * Framework startup singleton. init(context) must run first: it stores a weak Context and makes
 * sure an installation id exists. init(coreConfig, callback) then optionally waits on a
 * no-connection dialog, installs the close behaviour and starts the config feed on the main
 * thread. Each feed emission goes to handleConfigFeedResult, which marks Core initialised or
 * failed, runs the update checkers and reports a status once. clearDown stops the feed and resets
 * the flags so init can run again.
 */
package com.renvolia.framework.core

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback
import com.renvolia.framework.core.appdisabled.AppDisabledChecker
import com.renvolia.framework.utils.connectivity.NoConnectionDialog
import com.renvolia.framework.utils.connectivity.isConnected
import com.renvolia.framework.utils.dynamichost.DynamicHostManager

import buildconfig.BuildConfigUtils

import config.ConfigData
import config.ConfigFeed

import dialogs.AppDisabledDialog

import feed.HandlerResult

import app.logging.Logger

import settings.AppCloseBehaviour
import config.CoreHolder
import config.UpdateConfig

import app.context.AppState

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Core : CoreHolder<CoreConfig>, AppCloseBehaviour {

    /**
     * lateinit, so calling getContext before init(context) throws
     * UninitializedPropertyAccessException. Being weak, get() may return null later, and callers
     * treat that as no context.
     */
    lateinit var contextWR: WeakReference<Context>
    private var coreConfig: CoreConfig? = null
    private var feed: ConfigFeed? = null

    /**
     * Used until init(coreConfig) replaces it with the configured behaviour.
     */
    private var appCloseBehaviour: AppCloseBehaviour = DefaultAppCloseBehaviour()
    var initialised = false
    /**
     * Set for the whole span from init(coreConfig) until the first feed result, so repeated init
     * calls in that span return at once.
     */
    private var initialising = false

    /**
     * While set, a new checkForUpdates call returns immediately and never invokes its callback.
     */
    private var updatesInProgress = false

    /**
     * Starts every UpdateChecker at once and invokes callback after all have reported, in any
     * order. With no checkers, or no context, the callback runs straight away.
     */
    private fun checkForUpdates(
        coreConfig: CoreConfig,
        config: UpdateConfig?,
        callback: () -> Unit
    ) {
        if (updatesInProgress) {
            return
        }

        updatesInProgress = true

        val context = getContext()
        if (context != null) {
            val buildType =
                BuildConfigUtils.getBuildConfigStringValue(context, "BUILD_TYPE")
            Logger.i(context, "BuildType : $buildType")

            if (coreConfig.appUpdater.isEmpty()) {
                callback.invoke()
            } else {
                // Counts completions, so with 3 checkers the callback fires on the third report,
                // whichever checker sends it.
                var updatesChecked = 0
                coreConfig.appUpdater.indices.forEach { index ->
                    coreConfig.appUpdater[index].beginCheckingForUpdates(
                        context,
                        buildType,
                        config
                    ) {
                        updatesChecked++
                        if (updatesChecked >= coreConfig.appUpdater.size) {
                            callback.invoke()
                            // The flag clears only after the callback returns, so a
                            // checkForUpdates started inside the callback is dropped.
                            updatesInProgress = false
                        }
                    }
                }
            }
        } else {
            callback.invoke()
            updatesInProgress = false
        }

    }

    private fun getContext(): Context? {
        return contextWR.get()
    }

    /**
     * Only the first successful result with data is acted on. Later successful ones match neither
     * branch and are ignored, while any failure or missing data reports STATUS_UNEXPECTED_ERROR.
     */
    private fun handleConfigFeedResult(
        result: HandlerResult<ConfigData>,
        startupCallback: AIMFrameworkStartupCallback?,
        coreConfig: CoreConfig
    ) {
        val configData = result.data
        if (result.successful == true && configData != null && !initialised) {
            Logger.i(this, "Config feed loaded")
            val appDisabledChecker = AppDisabledChecker(configData, contextWR)
            if (appDisabledChecker.isAppDisabled()) {
                Logger.i(this, "App has been disabled")
                initialised = true
                initialising = false

                // Show the app disabled dialog
                val activity: Activity? = coreConfig.lifecycleManager.currentActivity
                // A DialogFragment needs supportFragmentManager, so a null or non-AppCompat
                // activity gets no dialog.
                if (activity is AppCompatActivity) {
                    val dialog = AppDisabledDialog(appDisabledChecker.getReason()?.reason)
                    dialog.show(activity.supportFragmentManager, "AppDisabledDialog")
                }

                // The startup callback is not notified when the app is disabled.
                checkForUpdates(coreConfig, configData) { }
            } else {
                initialised = true
                initialising = false

                checkForUpdates(coreConfig, configData) {
                    startupCallback?.onCompleteWithStatus(AIMFrameworkStartupCallback.Status.STATUS_INITIALISED)
                }
            }
        } else if (result.successful != true || configData == null) {
            initialising = false

            checkForUpdates(coreConfig, configData) {
                startupCallback?.onCompleteWithStatus(AIMFrameworkStartupCallback.Status.STATUS_UNEXPECTED_ERROR)
            }
        }
    }

    /**
     * Returns true only when the dialog was shown. Showing a DialogFragment after state is saved
     * throws IllegalStateException, so that case returns false.
     */
    private fun showConnectionDialog(
        coreConfig: CoreConfig,
        connectionDialogCallback: NoConnectionDialog.ConnectionEstablishedListener
    ): Boolean {
        val activity: Activity? = coreConfig.lifecycleManager.currentActivity
        if (activity is AppCompatActivity) {
            if (!activity.supportFragmentManager.isStateSaved) {
                val dialog = NoConnectionDialog(connectionDialogCallback)
                dialog.show(activity.supportFragmentManager, "ConnectivityDialog")
                return true
            }
        }
        return false
    }

    /**
     * Keeps coreConfig and appCloseBehaviour; only the feed and the flags are reset.
     */
    fun clearDown() {
        feed?.stopFeed()

        initialised = false
        initialising = false
        updatesInProgress = false
    }

    override fun isInitialised(): Boolean = initialised

    /**
     * Null until init(coreConfig) has created the feed.
     */
    override fun getAppConfig(): UpdateConfig? = feed?.config

    override fun handleExitFromBackPress(activity: Activity): Boolean =
        appCloseBehaviour.handleExitFromBackPress(activity)

    override fun handleExitFromTaskRemove() = appCloseBehaviour.handleExitFromTaskRemove()

    override fun init(coreConfig: CoreConfig, startupCallback: AIMFrameworkStartupCallback) {
        // A local var so the collecting coroutine can null it after the first result.
        var callback: AIMFrameworkStartupCallback? = startupCallback

        // 0. Return if initialising already.
        if (initialising) {
            return
        } else {
            initialising = true
        }

        // 1. Initialise the shared CoreConfig.
        this.coreConfig = coreConfig

        // 1a. Set the framework 'AppState' logger.
        AppState.logger = coreConfig.logger

        // 2. Initialising the framework.
        Logger.i(this, "Initialising core...")

        // 3. Check for a data connection
        if (coreConfig.requiresInternetConnection) {
            val context = getContext()
            // With no context the connection check is skipped and startup continues.
            if (context != null && !context.isConnected) {
                // Show connection dialog
                Logger.i(this, "Device is not connected and connection is required, showing connection dialog")
                val shown =
                    showConnectionDialog(coreConfig, ConnectionEstablishedCallback(coreConfig, startupCallback))
                // If the dialog could not be shown, startup continues without a connection.
                if (shown) {
                    return
                }
            }
        }

        // Can't initialise twice.
        if (initialised) {
            Logger.i(this, "Initialisation canceled, already initialised")
            initialising = false
            startupCallback?.onCompleteWithStatus(AIMFrameworkStartupCallback.Status.ALREADY_INITIALISED)
            return
        }

        // Set close behaviour
        appCloseBehaviour = coreConfig.appCloseBehaviour

        // Let the lifecycle manager report app closures to Core.
        Logger.i(this, "Start monitoring for app closures...")
        // Core itself is passed, so exit events reach whichever appCloseBehaviour is installed
        // above.
        coreConfig.lifecycleManager.setAppCloseBehaviour(this)

        // Init dynamic host manager.
        getContext()?.apply {
            DynamicHostManager.initHosts(this, BuildConfig.dynamic_hosts)
        }

        // Start the config feed
        feed = ConfigFeed(coreConfig.configFeedConfig)

        // Launch the config feed, parse results as we get them.
        CoroutineScope(Dispatchers.Main).launch {
            Logger.i(this, "Loading config feed...")

            // The feed runs as a child of this coroutine. If any link in the chain is null,
            // nothing is collected and no status is reported.
            feed?.startFeedAsync(parentScope = this@launch)?.openSubscription()?.let { channel ->
                try {
                    // Loops until the channel is closed or the coroutine is cancelled.
                    for (item in channel) {
                        handleConfigFeedResult(item, callback, coreConfig)
                        // Only notify startup once.
                        callback = null
                    }

                } finally {
                    // Runs even when handling throws or the coroutine is cancelled, so the
                    // subscription is always released.
                    channel.cancel()
                }
            }
        }
    }

    /**
     * CoreInitializer calls this with the application context.
     */
    fun init(context: Context) {
        Logger.d(this, "init")

        this.contextWR = WeakReference(context)

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // Auto generated installation id. It will be regenerated if deleted
        if (prefs.getString("installation_id", null) == null) {
            prefs.edit {
                putString("installation_id", UUID.randomUUID().toString())
            }
        }
    }
}
