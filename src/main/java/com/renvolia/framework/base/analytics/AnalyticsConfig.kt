package com.renvolia.framework.base.analytics

/**
 * Base of the settings that one analytics provider is configured with.
 */
abstract class AnalyticsConfig
