package com.renvolia.framework.base.analytics

/**
 * Base of the settings that an analytics tracker is configured with.
 */
abstract class AnalyticsTrackerConfig
