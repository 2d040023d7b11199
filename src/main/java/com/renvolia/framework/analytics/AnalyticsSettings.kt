/*
 * Collects the inputs the analytics tracker is configured with, extending AnalyticsTrackerConfig;
 * the class holds data only and runs no logic of its own.
 */
package com.renvolia.framework.analytics

import feed.FeedConfig
import permission.LocationController
import app.lifecycle.AppLifecycleManager
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticEventListener
import com.renvolia.framework.base.analytics.AnalyticsProvider
import com.renvolia.framework.base.analytics.AnalyticsTrackerConfig
import com.renvolia.framework.base.analytics.EventValueProducer

/**
 * Only the feed config, provider list and lifecycle manager lack defaults;
 * additionalGlobalParameters is keyed by provider instance, pages maps a Class to a String, and
 * the optional hooks default to null.
 */
class AnalyticsSettings(
    var analyticsFeedConfig: FeedConfig,
    var analyticsProviders: List<AnalyticsProvider>,
    val additionalGlobalParameters: HashMap<AnalyticsProvider, HashMap<String, String>>? = null,
    var lifecycleManager: AppLifecycleManager,
    var placeholderTypes: Array<AIMAnalyticEvent.PlaceHolderKey> = arrayOf(),
    var globalStaticValues: HashMap<AIMAnalyticEvent.PlaceHolderKey, String> = hashMapOf(),
    var pages: HashMap<Class<*>, String> = hashMapOf(),
    var eventInterceptor: AnalyticEventListener? = null,
    var globalEventValueProducer: EventValueProducer? = null,
    val locationManager: LocationController? = null
) : AnalyticsTrackerConfig()
