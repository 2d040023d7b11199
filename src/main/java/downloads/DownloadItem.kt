/*
 * Represents a downloaded file as an ODItem under the given downloads feature, with a newly
 * constructed feed.
 */
package downloads

import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup

class DownloadItem(downloadFileUrl: String,
                   val downloadsFeature: Startup.Station.Feature) : ODItem(feed = Startup.Station.Feed(), feature = downloadsFeature) {

    /**
     * Overrides the inherited property with the URL passed to the constructor.
     */
    override val downloadFileUrl: String = downloadFileUrl
}
