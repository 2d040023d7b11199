package downloads

import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.download.metadata.DownloadMetadata
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.utils.extensions.md5
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import feedserver.FeedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.ObjectOutputStream
import java.nio.file.Paths

/**
 * A downloaded episode, known from the download metadata the DownloadManager stored: listed by
 * DownloadedItemsRepository, and played from its file when its feed lists it again.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadedItemsTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is the file where the DownloadManager keeps its record: the podcasts folder, named
     * after the package.
     */
    private val metadataFile get() = File(context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)!!, "${context.packageName}.downloadmanager.metadata")

    @After
    fun tearDown() {
        // The process-wide DownloadManager keeps the download read here: an empty record read again drops it.
        ObjectOutputStream(metadataFile.outputStream()).use { it.writeObject(hashMapOf<String, DownloadMetadata>()) }
        DownloadManager.init(context)
        // Runs the work DownloadManager.init posted, so the emptied record is taken in before the
        // next test.
        shadowOf(Looper.getMainLooper()).idle()
        DownloadedItemsRepository.clearDown()
        ODFeedRepo.clearDown()
        server.close()
    }

    @Test
    fun aDownloadedEpisodeIsListedAndPlaysFromItsFile() = runBlocking {
        FeedInitializer().create(context)
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)!!
        val url = "${server.baseUrl}audio/morning-2.mp3"
        val file = Uri.fromFile(File(dir, "morning-2.mp3")).toString()
        val extras = hashMapOf<String, java.io.Serializable>("guid" to "morning-show-2", "hq_stream_url" to url)
        // The id is the MD5 of the remote URL, and the image is expected beside the file. The guid
        // matches episode 2 of the stub feed.
        val metadata = DownloadMetadata(url.md5(), "Episode 2", "Soup", "$file.png", extras, file, url)
        // Written before DownloadManager.init, which reads the record.
        ObjectOutputStream(metadataFile.outputStream())
            .use { it.writeObject(hashMapOf(metadata.id to metadata)) }
        DownloadManager.init(context)
        shadowOf(Looper.getMainLooper()).idle()

        DownloadedItemsRepository.init(context)
        val downloaded = DownloadedItemsRepository.getDownloadedItems().value!!.single()
        assertEquals("Episode 2", downloaded.title)
        assertEquals(Startup.FeatureType.DOWNLOADS, downloaded.feature.type)
        // downloadFileUrl keeps the remote URL, not the local file.
        assertEquals(url, downloaded.downloadFileUrl)

        val startup = Startup().apply {
            stations = listOf(Startup.Station().apply {
                stationId = "radio-one"
                features = listOf(Startup.Station.Feature().apply {
                    id = "podcasts"
                    type = Startup.FeatureType.ON_DEMAND
                    feeds = listOf(Startup.Station.Feed().apply { id = "morning"; this.url = "${server.baseUrl}od.xml" })
                })
            })
        }
        // Only the feature and feed needed are given. The feed's address is the stub server's
        // od.xml.
        ODFeedRepo.init(startup)
        shadowOf(Looper.getMainLooper()).idle()
        // Syncs in this runBlocking scope, so the feed has loaded before the items are read.
        ODFeedRepo.getStartupFeedsForStation("radio-one")!!.single().startFeedSync(this)
        shadowOf(Looper.getMainLooper()).idle()

        // The sorted list puts episode 2 before episode 1.
        val (episode2, episode1) = ODFeedRepo.getSortedODItemsForFeature("podcasts")
        // The downloaded episode plays from its file. Episode 1, which has no download, still
        // plays from the server.
        assertEquals(file, (episode2.sourceForService as ItemWithId.OfflineStreamConfig).hQStream?.mediaUrl)
        assertEquals("$file.png", episode2.downloadImageUri.toString())
        assertEquals("${server.baseUrl}audio/morning-1.mp3", (episode1.sourceForService as ItemWithId.OfflineStreamConfig).hQStream?.mediaUrl)
    }
}
