/*
 * Binds an AnalyticsProvider to a typed, mutable config that each subclass must supply.
 */
package com.renvolia.framework.base.analytics

abstract class AbstractAnalyticsProvider<PConfig : AnalyticsConfig> : AnalyticsProvider {

  abstract var config: PConfig

  abstract override val name: String

  abstract override fun sendEvent(
    eventName: String,
    eventType: AIMAnalyticEvent.NamedEvent,
    values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>,
    mappedParams: HashMap<String, String>
  )

  /**
   * Calls the interface default, which has an empty body, so nothing happens unless a subclass
   * overrides this.
   */
  override fun setUserProperty(propertyName: String, propertyValue: String) {
    super.setUserProperty(propertyName, propertyValue)
  }

  abstract override fun clearDown()
}
