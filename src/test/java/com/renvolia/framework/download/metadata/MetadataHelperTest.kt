/*
 * Robolectric tests of MetadataHelper. One writes a download's metadata to private storage, then
 * checks that a helper created afterwards, as at the next start, finds the content. The other
 * points a public-storage MediaStore entry at a stream that fails on every write, and checks that
 * addMetadataTo reports false. Events the helper sends are collected in a list the tests wait on.
 */
package com.renvolia.framework.download.metadata

import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.ExecutionMethodType
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.StorageType
import com.renvolia.framework.download.DownloadConfig
import com.renvolia.framework.player.runUntil
import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored metadata of the downloads: the metadata file, and the events that report its changes. */
@RunWith(RobolectricTestRunner::class)
class MetadataHelperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<AIMDownloadEvent>()
    /**
     * Appends every event the helper sends, in order.
     */
    private val listener = object : DownloadEventListener {
        override fun downloadEventReceived(evt: AIMDownloadEvent) { events.add(evt) }
    }

    /**
     * The image URL is the file URL plus ".png", and both URIs start null.
     */
    private fun episode(url: String) = object : RequestContent {
        override val downloadFileUrl = url
        override val downloadTitle = "Episode 2: Winter warmers"
        override val downloadDescription = "Soup"
        override val downloadImageUrl = "$url.png"
        override var downloadFileUri: Uri? = null
        override var downloadImageUri: Uri? = null
        override val contentSpecificExtras = HashMap<String, Serializable>()
    }

    /**
     * Only the storage type varies; execution is parallel and the remaining settings are null.
     */
    private fun config(storageType: StorageType) = DownloadConfig(storageType, ExecutionMethodType.PARALLEL, null, null, null)

    @Test
    fun aDownloadAddedIsInTheFileTheNextStartReads() {
        val config = config(StorageType.PRIVATE)
        val episode = episode("http://127.0.0.1/episode2.mp3")
        MetadataHelper().apply { init(app, config, listener) }
            .updateMetadata(DrawableMetadataRequest(app, config, DownloadRequest(episode)))
        // Waits for the update event. single() then also asserts it is the only event sent, and it
        // must carry the episode's URL.
        runUntil { events.any { it.event == DownloadEventType.META_DATA_UPDATED } }
        assertEquals(episode.downloadFileUrl, events.single().metadata?.downloadFileUrl)

        val nextStart = MetadataHelper().apply { init(app, config, listener) }
        // Lets any work the new helper posted to the main looper finish before contentExists is
        // asked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nextStart.contentExists(episode))
    }

    @Test
    fun aMetadataFileThatCannotBeWrittenIsNoUpdate() {
        val config = config(StorageType.PUBLIC)
        val helper = MetadataHelper()
        // The MediaStore collection that PUBLIC storage resolves to; !! fails the test if there is
        // none.
        val collection = helper.resolveMetadataLocation(app, config)!!
        // The entry that an earlier start wrote, on a device whose storage is now full.
        val entry = app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${app.packageName}.downloadmanager.metadata.1")
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
        })!!
        // Writing to the entry now hands back this stream, so the first byte written throws.
        shadowOf(app.contentResolver).registerOutputStream(entry, object : OutputStream() {
            override fun write(b: Int) { throw IOException("No space left on device") }
        })

        val request = DrawableMetadataRequest(app, config, DownloadRequest(episode("http://127.0.0.1/episode2.mp3")))
        // The failed write must come back as false, not as an exception.
        assertFalse(helper.addMetadataTo(request, collection, null))
    }
}
