package com.obleno.core.config

import android.content.Context
import android.content.SharedPreferences
import appcontext.ContextHolder
import com.ad.core.utils.phone.HttpResult
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.log.LogType
import com.obleno.core.zc.model.ZCConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import network.HttpRequest
import rad.RadToggle
import zc.ZcConfigManager

/**
 * Fetches the ZC configuration from a network resource and updates the internal
 * configuration state based on the outcome of the fetch operation.
 *
 * It first resets the configuration to the default module configuration and attempts to load the
 * configuration from shared preferences. If an installation id is present, it then fetches the
 * configuration from a network source. Based on the result of the network request, it updates the
 * saved configuration. If the network request fails, it logs the error.
 *
 * Afterwards it applies the fetched configuration, the cached one or the current one (in that
 * order) to the modules, updates the internal configuration state and notifies registered listeners.
 * Additionally, it disables the podcast functionality if the resulting configuration says so.
 *
 * @param manager The configuration manager.
 * @param installationId The unique identifier for the installation, used for fetching the
 *                       configuration from the backend service.
 * @param dispatcher The dispatcher the network request is executed on.
 *
 * @return A boolean value indicating whether the configuration was successfully fetched from the
 * server and parsed (`true`), or if a fallback was used (`false`).
 */
internal suspend fun loadZcConfigJob(
    manager: ZcConfigManager,
    installationId: String?,
    dispatcher: CoroutineDispatcher
): Boolean {
    // Modules are reset to their defaults before any cached or fetched config is applied.
    ZcConfigManager.config = ZcConfigManager.zcConfig.copy(
        modules = ZcConfigManager.defaultConfigForModules
    )
    Logger.log(LogType.d, "ZcConfig", "ZC-default")

    val configFromPreferences = ZcConfigManager.loadFromSharedPreferences()
    if (configFromPreferences == null) {
        ZcConfigManager.logZcLoadError(
            isFromSharedPreferences = true,
            installationId = installationId,
            sdkErrorCode = SDKError.SDKErrorCode.ZC_SHARED_PREFERENCES_NOT_FOUND
        )
    } else {
        Logger.log(LogType.d, "ZcConfig", "ZC from Cache")
        ZcConfigManager.logZcLoadOk(isFromSharedPreferences = true, installationId = installationId)
    }

    // The value read here is what listeners receive, so the first load reports sequence 0 as
    // INITIALIZED.
    val configSequence = ZcConfigManager.configSequence.get()
    // Get and set are separate calls, so two concurrent loads can read the same value.
    ZcConfigManager.configSequence.set(configSequence + 1)

    var newInstallationId: String? = null
    var newConfiguration: ZCConfig? = null
    if (installationId.isNullOrBlank()) {
        ZcConfigManager.logZcLoadError(
            isFromSharedPreferences = false,
            installationId = null,
            sdkErrorCode = SDKError.SDKErrorCode.MISSING_INSTALLATION_ID
        )
    } else {
        val urlString =
            String.format("https://zc.obleno.com/adsdk/%s.json", installationId)
        // Any earlier request is cancelled so only the latest request is kept in job.
        ZcConfigManager.job?.cancel()
        ZcConfigManager.job = HttpRequest(
            urlString,
            Utils.HttpMethodEnum.GET,
            null,
            null,
            1500
        )
        val result = ZcConfigManager.job?.executeSuspendingCall(dispatcher)

        // A non-success or null result falls into the else branch and is logged as an error.
        if (result is HttpResult.SuccessResult) {
            result.success?.let {
                run {
                    // Set even when parsing then fails, though only stored in the manager on
                    // success.
                    newInstallationId = installationId
                    val zcConf = ZcConfigManager.parseConfig(it.first)
                    if (zcConf != null) {
                        newConfiguration = zcConf
                        // The raw JSON is cached only after it parses, so a bad response never
                        // replaces a good cache.
                        withContext(Dispatchers.IO) {
                            val sharedPreferences: SharedPreferences? =
                                ContextHolder.applicationContext?.getSharedPreferences(
                                    "zc.json",
                                    Context.MODE_PRIVATE
                                )
                            sharedPreferences?.edit()?.putString(
                                "zcConfig",
                                it.first
                            )?.apply()
                        }
                        ZcConfigManager.installationId = newInstallationId
                        Logger.log(LogType.d, "ZcConfig", "ZC-from-server")
                        ZcConfigManager.logZcLoadOk(isFromSharedPreferences = false, newInstallationId)
                    }
                }
            }
        } else {
            val sdkErrorCode =
                (result?.failure as? SDKError)?.sdkErrorCode ?: SDKError.SDKErrorCode.UNDEFINED
            ZcConfigManager.logZcLoadError(
                isFromSharedPreferences = false,
                installationId = installationId,
                sdkErrorCode = sdkErrorCode
            )
        }
    }

    // Precedence: fresh server config, then cached config, then the current in-memory one.
    val configurationToSave = newConfiguration ?: configFromPreferences ?: ZcConfigManager.zcConfig
    ZcConfigManager.config = ZcConfigManager.updateConfigForModules(configurationToSave)

    // Listeners are notified on every run, even when nothing new was loaded.
    ZcConfigManager.notifyListeners(configSequence, ZcConfigManager.zcConfig)

    // Podcast support follows the config that was just applied.
    RadToggle.disabled = !ZcConfigManager.zcConfig.podcast.config.enabled

    // True only when the server response parsed; a cached fallback still returns false.
    return newConfiguration != null
}
