/*
 * Contract for an analytics backend: a name, event sending, clearDown, and a user property setter
 * that does nothing by default.
 */
package com.renvolia.framework.base.analytics

interface AnalyticsProvider {

  val name: String

  fun sendEvent(
    eventName: String,
    eventType: AIMAnalyticEvent.NamedEvent,
    values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>,
    mappedParams: HashMap<String, String>
  )

  fun setUserProperty(propertyName: String, propertyValue: String) {}

  fun clearDown()
}
