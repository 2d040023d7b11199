/*
 * Callbacks that take an analytic event, alone or with one provider, each returning a Boolean.
 */
package com.renvolia.framework.base.analytics

interface AnalyticEventListener {

  fun onSendAnalyticEvent(event: AIMAnalyticEvent): Boolean

  fun onSendAnalyticEventToProvider(
    event: AIMAnalyticEvent,
    provider: AnalyticsProvider
  ): Boolean
}
