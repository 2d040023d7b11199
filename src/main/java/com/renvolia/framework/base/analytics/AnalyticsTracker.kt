/*
 * Contract for creating and sending analytic events and page views, setting user properties and
 * clearing down; newEvent's page defaults to null.
 */
package com.renvolia.framework.base.analytics

interface AnalyticsTracker {

  fun newEvent(
    eventType: AIMAnalyticEvent.NamedEvent,
    page: Class<*>? = null
  ): AIMAnalyticEvent

  fun sendAnalyticEvent(event: AIMAnalyticEvent)

  fun sendPageView(
    clazz: Class<*>,
    values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>
  )

  fun setUserProperty(userProperty: UserProperty)

  fun clearDown()
}
