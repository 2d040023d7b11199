package com.renvolia.framework.location

import app.lifecycle.AppLifecycleManager

import locationbase.BaseConfig
import locationbase.LocationProvider

/**
 * Location Manager Config
 *
 * @property lifecycleManager [AppLifecycleManager], can be null
 * */
class LocationConfig(
    var lifecycleManager: AppLifecycleManager?,
    var locationProviders: List<LocationProvider>?
) : BaseConfig() {

    companion object {
        /**
         * Has no lifecycle manager and no providers, so requests fail until a real config is
         * assigned.
         */
        var defaultConfig = LocationConfig(null, null)
    }
}
