/*
 * Keeps one process-wide ZCConfig, turns JSON into it with clamped values and per-module settings,
 * and sends each config to registered listeners on the main dispatcher. Access to the listener
 * list is guarded by locking on the list itself, and each notification launches one Main coroutine
 * per listener carrying a sequence number and the config. Reading, saving and deleting stored
 * JSON, and the work behind setInstallationId, run through withContext on a dispatcher the caller
 * passes in. cleanup resets the in-memory state, and reinit also sets configSequence back to 0.
 */
package zc

import androidx.annotation.VisibleForTesting
import com.obleno.common.SDKError
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.LogType
import com.obleno.core.M.a_2
import com.obleno.core.M.b_2
import com.obleno.core.M.c_2
import com.obleno.core.M.d_2
import com.obleno.core.M.e_2
import com.obleno.core.M.f_2
import com.obleno.core.topics.models.TopicsCacheTypeJsonAdapter
import com.obleno.core.zc.internal.AnalyticsLevelMoshiAdapter
import com.obleno.core.zc.model.ZCConfig
import com.obleno.core.zc.model.ZCConfigGeneral
import com.obleno.core.zc.model.ZCConfigLocation
import com.obleno.core.zc.model.ZCConfigMotionActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import http.HttpRequest
import app.logging.Logger as SdkLogger
import module.ModuleConfig
import module.ModuleLifecycleManager
import sdk.SdkManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A Kotlin object, so every field below is mutable state shared by the whole process.
 */
object ZcConfigManager {
    @VisibleForTesting
    internal const val prefFilename = "zc.json"
    @VisibleForTesting
    internal const val prefName = "zcConfig"

    /**
     * Replaced as a whole rather than changed in place; cleanup swaps in a fresh default ZCConfig.
     */
    var config: ZCConfig = ZCConfig() // default empty config
    
    /**
     * cleanup cancels this request before dropping the reference; reinit only drops it.
     */
    private var job: HttpRequest? = null
    /**
     * Lower and upper bounds that parseConfig uses to clamp maxPrecisionDecimals, e.g. 25 becomes
     * 20 and -3 becomes 0.
     */
    const val GENERAL_MAX_PRECISION_DECIMALS_MIN = 0
    const val GENERAL_MAX_PRECISION_DECIMALS_MAX = 20
    /**
     * addListener, removeListener, cleanup and notifyListeners lock on this list itself before
     * touching it.
     */
    val listeners = ArrayList<ZcConfigListener>()
    /**
     * Read when replaying the current config to a new listener, and passed with every
     * notification; reinit resets it to 0.
     */
    val configSequence: AtomicInteger = AtomicInteger(0)
    /**
     * Readable by anyone but settable only inside this object; analytics events include it only
     * when it is non-null.
     */
    var installationId: String? = null
        private set

    /**
     * Shared Moshi instance with the two custom adapters registered, used by parseConfig and
     * parseModuleConfigs.
     */
    internal val moshi: Moshi = Moshi.Builder()
        .add(AnalyticsLevelMoshiAdapter())
        .add(TopicsCacheTypeJsonAdapter())
        .build()


    /**
     * Adds a ZCListener to the list.
     *
     * If you wish to receive the last received ZCConfig immediately on add ,
     * set shouldReplayLastValue parameter to true.
     *
     * Otherwise listener will receive ZCConfig when configuration next changes.
     *
     * @param listener new Listener to receive ZCConfig
     * @param shouldReplayLastValue set to true to receive the last ZCConfig immediately
     * @return true if listener is new and was added
     */
    fun addListener(listener: ZcConfigListener, shouldReplayLastValue: Boolean = false): Boolean {
        // Holding the lock makes the contains check and the add one step, so the same listener
        // cannot be added twice by racing threads.
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                if (shouldReplayLastValue)
                    // The replay coroutine only gets launched while the lock is held; the listener
                    // receives the config later on the main thread.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = d_2(configSequence.get(), listener, config)
                    )
                return true
            }
        }
        return false
    }

    fun cleanup() {
        // Cancelling before clearing the reference stops an in-flight request from carrying on
        // after cleanup.
        job?.cancel()
        job = null
        synchronized(listeners) {
            listeners.clear()
        }
        installationId = null
        config = ZCConfig()
    }

    @VisibleForTesting
    internal fun cleanupStorageAndMemory() {
        cleanup()
        // Runs the in-memory cleanup first, then launches the storage block on Main without
        // waiting for it.
        CoroutineScope(Dispatchers.Main).launch(
            block = a_2()
        )
    }

    private suspend fun deleteDataInSharedPreferences(ioDispatcher: CoroutineDispatcher) =
        withContext(ioDispatcher, b_2())

    /**
     * Builds params in insertion order: fromCache, the error code's raw value as a string, then
     * installationId only when non-null; nothing is logged if SdkManager.analytics is null.
     */
    private fun logZcLoadError(fromCache: Boolean, installationId: String?, errorCode: SDKError.SDKErrorCode) {
        val params = LinkedHashMap<String, Any>()
        params["fromCache"] = fromCache
        params["error"] = errorCode.rawValue.toString()
        if (installationId != null)
            params["installationId"] = installationId
        val event = AnalyticsEvent("zc-load-error", "ZC", AnalyticsCollector.Level.ERROR, params)
        SdkManager.analytics?.log(event)
    }

    /**
     * Same parameter layout as the error event but without an error code, logged at INFO level.
     */
    private fun logZcLoadOk(fromCache: Boolean, installationId: String?) {
        val params = LinkedHashMap<String, Any>()
        params["fromCache"] = fromCache
        if (installationId != null)
            params["installationId"] = installationId
        val event = AnalyticsEvent("zc-load-ok", "ZC", AnalyticsCollector.Level.INFO, params)
        SdkManager.analytics?.log(event)
    }

    /**
     * Logs the config at debug level, then launches one Main coroutine per listener; the lock
     * covers only the launching, not the listener calls.
     */
    private fun notifyListeners(sequence: Int, config: ZCConfig) {
        SdkLogger.log(LogType.d, "ZcConfig", config.toString())
        synchronized(listeners) {
            for (listener in listeners) {
                CoroutineScope(Dispatchers.Main).launch(
                    block = d_2(sequence, listener, config)
                )
            }
        }
    }

    private suspend fun saveToSharedPreferences(jsonString: String, ioDispatcher: CoroutineDispatcher) =
        withContext(ioDispatcher, e_2(jsonString))


    /**
     * Retrieves the current ZCConfig
     * @return ZCConfig
     */
    @Synchronized
    fun getZcConfig(): ZCConfig = config

    /**
     * Attempt to load the ZCConfig from shared preferences.
     * @param ioDispatcher the CoroutineDispatcher to use for the coroutine
     * @return ZCConfig loaded from Shared Preferences
     */
    @VisibleForTesting
    internal suspend fun loadFromSharedPreferences(ioDispatcher: CoroutineDispatcher = Dispatchers.IO): ZCConfig {
        // Runs the block from c_2 on the given dispatcher, IO by default, and returns its
        // ZCConfig.
        return withContext(ioDispatcher, c_2())
    }

    /**
     * Parse String into ZCConfig
     * @param jsonString input String that should contain ZCConfig
     * @return parsed ZCConfig if successful or null
     */
    @VisibleForTesting
    internal fun parseConfig(jsonString: String): ZCConfig? = try {
        // Returns null when Moshi yields null, and any exception is caught below so it also gives
        // null, including one thrown while parsing module configs.
        moshi.adapter(ZCConfig::class.java).fromJson(jsonString)?.let { zcConfig ->
            val cPrecision =
                zcConfig.general.location.maxPrecisionDecimals.coerceAtMost(GENERAL_MAX_PRECISION_DECIMALS_MAX)
                    .coerceAtLeast(GENERAL_MAX_PRECISION_DECIMALS_MIN)
            // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
            val cActivityCount =
                zcConfig.general.motionActivity.maxNumberOfActivities.coerceAtMost(100)
                    .coerceAtLeast(0)
            // Rebuilds the config with only precision and activity count changed; modules come
            // from parseModuleConfigs, so entries for modules that are not registered are dropped.
            ZCConfig(
                ZCConfigGeneral(
                    ZCConfigLocation(
                        zcConfig.general.location.enabled,
                        cPrecision
                    ),
                    ZCConfigMotionActivity(
                        cActivityCount
                    ),
                    zcConfig.general.sessionIdLifetime,
                    zcConfig.general.userAgentType
                ),
                parseModuleConfigs(zcConfig),
                zcConfig.analytics,
                zcConfig.podcast
            )

        }
    } catch (e: Exception) {
        // Prints to standard output rather than using SdkLogger.
        println("error parsing ZC $e")
        null
    }

    @VisibleForTesting
    internal fun reinit() {
        // Unlike cleanup, this does not cancel the job or reset config, but it does reset
        // configSequence.
        installationId = null
        listeners.clear()
        job = null
        configSequence.set(0)
    }

    /**
     * Remove a ZCListener from the list.
     * @param listener the ZCListener that should be removed
     * @return true if listener exists and was removed
     */
    fun removeListener(listener: ZcConfigListener): Boolean =
        synchronized(listeners) { listeners.remove(listener) }

    /**
     * Sets the installationId and triggers ZCConfig download
     * @param installationId Installation Id for ZC download
     * @param ioDispatcher the CoroutineDispatcher to use for the coroutine
     * @return true if a ZCConfig was update
     */
    suspend fun setInstallationId(
        installationId: String,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Boolean = withContext(
        ioDispatcher,
        f_2(this, installationId, ioDispatcher)
    )

    /**
     * Maps each registered moduleId to that module's default configuration, in modulesMap order;
     * toMap returns a read-only copy.
     */
    @VisibleForTesting
    internal fun getDefaultConfigForModules() =
        LinkedHashMap<String, Any>().apply {
            ModuleLifecycleManager.modulesMap.values.onEach {
                put(it.moduleId, it.defaultConfiguration())
            }
        }.toMap()

    /**
     * For each registered module, takes its raw entry, writes it back to JSON, then reads it into
     * the module's own config class and validates it.
     */
    private fun parseModuleConfigs(config: ZCConfig): Map<String, Any> {
        val modules = ModuleLifecycleManager.modulesMap.values
        val configuration = config.modules
        val moduleConfigs = mutableMapOf<String, Any>()

        for (module in modules) {
            val moduleId = module.moduleId
            // A missing entry, or one that is not a Map, gives null and the module is skipped.
            val moduleFullConfig = configuration[moduleId]?.let { it as? Map<*, *> }
            if (moduleFullConfig != null) {
                val adapter: JsonAdapter<Any> = moshi.adapter(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        Any::class.java
                    )
                )
                // This round trip lets the untyped Map be decoded by the adapter for
                // module.configClass.
                val json = adapter.toJson(moduleFullConfig)
                val moduleUserConfigJsonAdapter: JsonAdapter<ModuleConfig> =
                    moshi.adapter(module.configClass.java)
                val moduleUserConfig: ModuleConfig? = moduleUserConfigJsonAdapter.fromJson(json)
                // A module whose JSON decodes to null gets no entry at all, not a default one.
                if (moduleUserConfig != null)
                    moduleConfigs[moduleId] = module.validatedConfiguration(moduleUserConfig)
            }
        }
        return moduleConfigs.toMap()
    }

    @VisibleForTesting
    internal fun updateConfigForModules(config: ZCConfig): ZCConfig {
        val modules = ModuleLifecycleManager.modulesMap.values
        val configuration = mutableMapOf<String, Any>()
        for (module in modules) {
            val moduleId = module.moduleId
            val moduleConfig = config.modules[moduleId] ?: module.defaultConfiguration()
            configuration[moduleId] = moduleConfig
        }
        return ZCConfig(
            config.general,
            configuration,
            config.analytics,
            config.podcast
        )
    }

}
