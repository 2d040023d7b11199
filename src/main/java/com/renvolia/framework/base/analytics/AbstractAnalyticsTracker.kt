package com.renvolia.framework.base.analytics

/**
 * Ties a tracker to one config type so subclasses get a typed config without casting.
 */
abstract class AbstractAnalyticsTracker<PConfig : AnalyticsTrackerConfig> : AnalyticsTracker {

  /**
   * Abstract, so each subclass supplies storage and may replace the config at runtime; null until
   * a config is set.
   */
  abstract fun getConfig(): PConfig?

  abstract fun setConfig(config: PConfig)

  /**
   * Default for page is declared on the interface; overrides cannot redeclare it.
   */
  abstract override fun newEvent(
    eventType: AIMAnalyticEvent.NamedEvent,
    page: Class<*>?
  ): AIMAnalyticEvent

  abstract override fun sendAnalyticEvent(event: AIMAnalyticEvent)

  /**
   * clazz identifies the screen; values fills placeholders such as SCREEN_NAME.
   */
  abstract override fun sendPageView(
    clazz: Class<*>,
    values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>
  )

  abstract override fun setUserProperty(userProperty: UserProperty)

  abstract override fun clearDown()
}
