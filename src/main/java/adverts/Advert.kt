/*
 * One advert as parsed from JSON; gsonPostProcess turns the date strings into numeric times
 * through DateUtils.toDate and fills defaults for unset timing fields.
 */
package adverts

import com.renvolia.framework.gson.GsonPostProcessable
import util.DateUtils

class Advert : GsonPostProcessable {

    var id: String? = null
    var startDate: String? = null
    var startDateMs: Long? = null
    var endDate: String? = null
    var endDateMs: Long? = null
    var displayTime: Long? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var videoUrl: String? = null
    var linkUrl: String? = null
    var minimumAdGap: Long? = null
    var dailyThrottle: Long? = null

    companion object {
        const val DEFAULT_DISPLAY_TIME_SEC = 30L
    }

    override fun gsonPostProcess() {
        // A missing startDate, or one that toDate turns into null, gives 0.
        startDateMs = if (startDate != null) DateUtils.toDate(startDate!!)?.time ?: 0 else 0
        endDateMs = if (endDate != null) DateUtils.toDate(endDate!!)?.time ?: 0 else 0
        // An unset dailyThrottle becomes Long.MAX_VALUE, the largest Long.
        dailyThrottle = if (dailyThrottle == null) Long.MAX_VALUE else dailyThrottle
        // An unset displayTime defaults to 30, from DEFAULT_DISPLAY_TIME_SEC.
        displayTime = if (displayTime == null) DEFAULT_DISPLAY_TIME_SEC else displayTime
        minimumAdGap = if (minimumAdGap == null) Long.MAX_VALUE else minimumAdGap
    }

}
