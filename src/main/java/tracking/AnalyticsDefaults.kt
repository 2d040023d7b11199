package tracking

import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.EventValueProducer

/** The values that each analytics event of the Android Auto service carries: the car platform. */
object AnalyticsDefaults : EventValueProducer {

    override fun addValuesForEvent(event: AIMAnalyticEvent) {
        // A fixed value, the same on every event.
        event.putValue(AIMAnalyticEvent.PlaceHolder.CAR_PLATFORM, "Android Auto")
    }
}
