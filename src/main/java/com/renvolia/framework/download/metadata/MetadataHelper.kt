/*
 * Keeps a map of download metadata, keyed by an md5 of each download's file URL, and persists it
 * as one Java-serialized HashMap. For private storage the map lives as a file in the app's
 * external podcasts directory; for public storage it lives as a MediaStore entry. init loads any
 * saved map once and sets the listener, so it should run before the first update; otherwise the
 * first write replaces the saved file with only the new entries. updateMetadata sends add or
 * delete requests over a channel to a single updater coroutine. That coroutine handles one request
 * at a time on an IO task: it writes an optional PNG thumbnail, rewrites the whole map and fires
 * META_DATA_UPDATED on the main thread. Public reads use the LiveData value, while the updater
 * works from storedMetadata.
 */
package com.renvolia.framework.download.metadata

import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent

import android.app.RecoverableSecurityException
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadManagerConfig
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.DownloadConfig
import com.renvolia.framework.utils.extensions.ioTaskAsync
import com.renvolia.framework.utils.extensions.md5
import com.renvolia.framework.utils.extensions.postRemove
import com.renvolia.framework.utils.extensions.postSet

import app.logging.Logger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MetadataHelper {

    /**
     * Set by init; events fired while it is still null are dropped by the safe call in
     * fireDownloadEvent.
     */
    private var listener: DownloadEventListener? = null
    @Volatile
    private var requestChannel: Channel<MetadataRequest>? = null

    /**
     * The value that public getters and observers read; it changes through posts, so it can lag
     * storedMetadata.
     */
    private val metadataLiveData = MutableLiveData<Map<String, DownloadMetadata>>()
    // The map as the updater last stored it. The posts to metadataLiveData apply later on the main
    // thread, so the updater reads and writes this one.
    @Volatile
    private var storedMetadata: Map<String, DownloadMetadata> = emptyMap()


    /**
     * Uses the same key as generateMetadataId, so adds and deletes for one download URL touch the
     * same entry.
     */
    private fun metadataIdFor(request: MetadataRequest): String {

        return generateMetadataId(request.downloadRequest.content)
    }

    /**
     * Returns either a directory or a collection. Private storage gets a file Uri for the
     * app-specific podcasts directory, which is null when getExternalFilesDir has no storage.
     * Public storage gets a MediaStore collection: audio on the primary volume from Q on, the
     * Files collection before that. Callers either append file names to the result or insert and
     * query against it, depending on the storage type.
     */
    internal fun resolveMetadataLocation(context: Context, config: DownloadConfig): Uri? {

        return if (config.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {

            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)

            directory?.let {

                Uri.fromFile(directory)
            }
        } else {

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    MediaStore.Audio.Media.getContentUri("external_primary")
                }
                else -> MediaStore.Files.getContentUri("external")
            }
        }
    }

    /**
     * The file name in private storage, and the display-name prefix in MediaStore; a package "a.b"
     * gives "a.b.downloadmanager.metadata".
     */
    private fun metadataFileName(context: Context) = "${context.packageName}.downloadmanager.metadata"

    /**
     * Returns null on any failure. The inner catch logs IOException and ClassCastException and
     * rethrows everything else, and the outer catch logs whatever reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readMetadataWithUri(context: Context, uri: Uri): HashMap<String, DownloadMetadata>? {

        Logger.d(this, "readMetadataWithUri")

        var metadataMap: HashMap<String, DownloadMetadata>? = null

        try {

            context.contentResolver.openFileDescriptor(uri, "r")?.fileDescriptor?.let { fileDescriptor ->

                try {

                    val fileInputStream = FileInputStream(fileDescriptor)
                    // Checks each class name against isMetadataClass before it is loaded; a
                    // rejected name throws InvalidClassException, an IOException, which the inner
                    // catch logs as a read failure.
                    val objectInputStream = object : ObjectInputStream(fileInputStream) {

                        override fun resolveClass(desc: ObjectStreamClass): Class<*> {

                            if (!isMetadataClass(desc.name)) {

                                throw InvalidClassException(desc.name, "Unexpected class in metadata")
                            }

                            return super.resolveClass(desc)
                        }
                    }

                    metadataMap = objectInputStream.readObject() as HashMap<String, DownloadMetadata>

                    objectInputStream.close()
                    fileInputStream.close()

                } catch (ex: Exception) {

                    when (ex) {
                        is IOException,
                        is ClassCastException -> {
                            Logger.e(this, ex, "Metadata read failed:")
                        }
                        else -> throw ex
                    }
                }
            }

        } catch (ex: Exception) {

            Logger.e(this, ex)
        }

        return metadataMap
    }

    /**
     * Strips array descriptors before matching, so "[Ljava.lang.String;" becomes
     * "java.lang.String". A primitive array such as "[B" becomes "" and is allowed. Matching is by
     * package prefix, so subpackages of the allowed packages pass as well.
     */
    private fun isMetadataClass(name: String): Boolean {

        val className = if (name.startsWith("[")) {
            name.trimStart('[').let { if (it.startsWith("L")) it.substring(1).removeSuffix(";") else "" }
        } else name

        if (className.isEmpty()) return true

        val allowedPrefixes = listOf(
                "java.lang.",
                "java.util.",
                "kotlin.",
                DownloadMetadata::class.java.name.substringBeforeLast('.') + ".",
                RequestContent::class.java.name.substringBeforeLast('.') + ".")

        return allowedPrefixes.any { className.startsWith(it) }
    }

    /**
     * Writes the bitmap as lossless PNG and returns the target Uri. It returns null when compress
     * or close throws IOException, or when any other exception occurs.
     */
    private fun writeThumbnailWithUri(request: DrawableMetadataRequest, baseUri: Uri, thumbnailDrawable: BitmapDrawable, thumbnailDrawableUri: Uri, drawableFileName: String, existingFile: Boolean = false): Uri? {

        Logger.d(this, "writeThumbnailWithUri Uri($thumbnailDrawableUri)")

        try {

            request.context.contentResolver.openOutputStream(thumbnailDrawableUri)?.let {

                try {

                    thumbnailDrawable.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)

                    it.close()

                } catch (e: IOException) {

                    Logger.e(this, e, "Thumbnail write failed:")

                    return@writeThumbnailWithUri null
                }
            }

            return thumbnailDrawableUri

        } catch (e: Exception) {

            Logger.e(this, e)
        }

        return null
    }

    /**
     * Updates the in-memory map first and then serializes all of storedMetadata to the stream.
     * When an existing public entry on Q or later throws RecoverableSecurityException, a new
     * timestamped MediaStore entry is created and the write is tried once more. That retry passes
     * existingFile false, so a second failure is not retried.
     */
    private fun writeMetadataAtUri(metadataUri: Uri, metadataFileName: String, request: DrawableMetadataRequest, baseUri: Uri, metadataSet: DownloadMetadata, existingFile: Boolean = false): Boolean {

        Logger.d(this, "writeMetadataAtUri\n$metadataSet\nUri($metadataUri)")

        try {

            val outputStream = request.context.contentResolver.openOutputStream(metadataUri)

            // Both maps change before the stream is checked, so the entry stays in memory even
            // when the write fails.
            metadataLiveData.postSet(metadataIdFor(request), metadataSet)
            // Replaced with a copy rather than mutated, so a map already read elsewhere does not
            // change under its reader.
            storedMetadata = HashMap(storedMetadata).apply { put(metadataIdFor(request), metadataSet) }

            if (outputStream == null) {

                throw IOException("File descriptor can't be null")
            }

            return writeMetadataStream(outputStream)

        } catch (ex: Exception) {

            // Only overwrites of an entry found by findMetadataUri reach the retry; a failure on a
            // newly created entry is just logged.
            if (isRecoverableWriteFailure(ex, request.downloadManagerConfig.storageType) && existingFile) {

                return createNewMediaStoreEntry(request.context, baseUri, metadataFileName)?.let {

                    writeMetadataAtUri(it, metadataFileName, request, baseUri, metadataSet)
                } ?: false
            } else {

                Logger.e(this, ex)
            }

            return false
        }
    }

    /**
     * Returns true only after the object stream and the raw stream are both closed. On IOException
     * it logs, closes the raw stream and returns false.
     */
    private fun writeMetadataStream(outputStream: OutputStream): Boolean {

        try {

            ObjectOutputStream(outputStream).let {

                // The entire stored map is serialized on every write. It is copied into a plain
                // HashMap so the reader's cast to HashMap holds whatever map type it is.
                it.writeObject(HashMap(storedMetadata))

                it.close()
                outputStream.flush()
                outputStream.close()
            }

            return true

        } catch (ex: IOException) {

            Logger.e(this, ex, "Metadata write failed:")

            outputStream.close()

            return false
        }
    }

    /**
     * A null part turns into the text "null" in the template, so url "u" with title null hashes
     * "unull".
     */
    private fun thumbnailFileName(imageUrl: String?, title: String?) = "$imageUrl$title".md5()

    /**
     * createNewFile returns false when the file already exists, so this returns null for a name
     * that is already taken as well as for a Uri without a path.
     */
    private fun createNewExternalFileEntry(baseUri: Uri, metadataFileName: String): Uri? {

        Logger.d(this, "createNewExternalFileEntry")

        val metadataUri = Uri.withAppendedPath(baseUri, metadataFileName)
        metadataUri.path?.let {

            return if (File(it).createNewFile()) metadataUri else null
        }

        return null
    }

    /**
     * The millisecond suffix gives each call its own entry, for example "<name>.<millis>".
     * findMediaStoreEntry finds these entries by prefix.
     */
    private fun createNewMediaStoreEntry(context: Context, collection: Uri, metadataFileName: String): Uri? {

        Logger.d(this, "createNewMediaStoreEntry")

        val displayName = "$metadataFileName.${System.currentTimeMillis()}"
        val newMetadata = ContentValues().apply {

            put(MediaStore.Audio.Media.TITLE, displayName)
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/*")
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        }

        return context.contentResolver.insert(collection, newMetadata)
    }

    /**
     * Matches display names that start with the prefix and builds a content Uri by appending the
     * _ID of the first row. Returns null when the query has no rows.
     */
    private fun findMediaStoreEntry(context: Context, collection: Uri, displayNamePrefix: String): Uri? {

        Logger.d(this, "getMetadataContentUriFromMediaStore")

        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ?"
        val selectionArgs = arrayOf("$displayNamePrefix%")
        // Newest entry first, as every rewrite of a public entry adds a new timestamped one
        val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"
        val cursor = context.contentResolver.query(collection, projection, selection, selectionArgs, sortOrder)

        Logger.d(this, "rows : ${cursor?.count ?: 0}")

        return if (cursor != null && cursor.moveToFirst()) {

            val idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)

            if (idIndex >= 0) {

                val id = cursor.getInt(idIndex)

                cursor.close()

                Uri.withAppendedPath(collection, id.toString())

            } else {

                null
            }

        } else {

            cursor?.close()

            null
        }
    }

    /**
     * A null baseUri, for example when there is no external files directory, yields null, so
     * callers treat the metadata as absent.
     */
    private fun findMetadataUri(context: Context, baseUri: Uri?, config: DownloadConfig, metadataFileName: String): Uri? {

        baseUri?.let {

            return when (config.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {

                true -> findExternalFileEntry(it, metadataFileName)

                false -> findMediaStoreEntry(context, it, metadataFileName)
            }
        }

        return null
    }

    /**
     * Only checks for the file; it never creates one.
     */
    private fun findExternalFileEntry(baseUri: Uri, metadataFileName: String): Uri? {

        val metadataUri = Uri.withAppendedPath(baseUri, metadataFileName)
        metadataUri.path?.let {

            return if (File(it).exists()) metadataUri else null
        }

        return null
    }

    /**
     * Thumbnails are only looked up in private storage; public storage always gives null here.
     */
    private fun findThumbnailUri(context: Context, baseUri: Uri, config: DownloadConfig, thumbnailFileName: String?): Uri? {

        thumbnailFileName?.let {

            return when (config.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {

                true -> findExternalFileEntry(baseUri, it)
                false -> null
            }
        }

        return null
    }

    /**
     * Works like writeMetadataAtUri, but removes request.id from both maps before the remaining
     * map is written back. It uses the same single retry through a new MediaStore entry.
     */
    private fun deleteMetadataAtUri(metadataUri: Uri, metadataFileName: String, request: DeleteMetadataRequest, baseUri: Uri, metadataSet: DownloadMetadata, existingFile: Boolean = false): Boolean {

        Logger.d(this, "deleteMetadataAtUri\n$metadataSet\nUri($metadataUri)")

        try {

            val outputStream = request.context.contentResolver.openOutputStream(metadataUri)

            metadataLiveData.postRemove(request.id)
            storedMetadata = HashMap(storedMetadata).apply { remove(request.id) }

            if (outputStream == null) {

                throw IOException("File descriptor can't be null")
            }

            return writeMetadataStream(outputStream)

        } catch (ex: Exception) {

            if (isRecoverableWriteFailure(ex, request.downloadManagerConfig.storageType) && existingFile) {

                return createNewMediaStoreEntry(request.context, baseUri, metadataFileName)?.let {

                    deleteMetadataAtUri(it, metadataFileName, request, baseUri, metadataSet)
                } ?: false
            } else {

                Logger.e(this, ex)
            }

            return false
        }
    }

    /**
     * Treats the Uri path as a file path. It returns false when the path is null or no file exists
     * there, and otherwise returns the result of delete.
     */
    private fun deleteFileAt(uri: Uri): Boolean {

        uri.path?.let {

            File(it).let { file ->

                when (file.exists()) {
                    true -> {
                        return file.delete()
                    }
                    false -> {
                        return false
                    }
                }
            }
        }

        return false
    }

    /**
     * Narrows the retry to public storage on Q or later, and only for
     * RecoverableSecurityException.
     */
    private fun isRecoverableWriteFailure(ex: Exception, storageType: AIMDownloadManagerConfig.StorageType) = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ex is RecoverableSecurityException && storageType == AIMDownloadManagerConfig.StorageType.PUBLIC

    /**
     * Resets the request's progress to 0 before firing; updatedMetadata may be null when the entry
     * was not in storedMetadata.
     */
    internal fun notifyMetadataUpdated(request: MetadataRequest, updatedMetadata: DownloadMetadata?) {

        request.downloadRequest.progress = 0F

        fireDownloadEvent(AIMDownloadEvent(this@MetadataHelper, request.downloadRequest, AIMDownloadEvent.DownloadEventType.META_DATA_UPDATED, updatedMetadata))
    }

    /**
     * Each event gets its own main-thread coroutine, and listener is read when that coroutine
     * runs, not when the event is fired.
     */
    private fun fireDownloadEvent(evt: AIMDownloadEvent) {

        CoroutineScope(Dispatchers.Main).launch {

            listener?.downloadEventReceived(evt)
        }
    }

    /**
     * The single consumer of the channel. Awaiting each IO task before taking the next request
     * keeps writes to the metadata file strictly one at a time. The loop ends only if the channel
     * is closed.
     */
    private fun startMetadataUpdater() {

        CoroutineScope(Dispatchers.Default).launch {

            requestChannel?.let {

                for (request in it) {

                    ioTaskAsync {

                        if (request is DrawableMetadataRequest) {

                            var thumbnailUri: Uri? = null

                            // A thumbnail is written only when the request has both a drawable and
                            // an image URL; otherwise thumbnailUri stays null.
                            if (hasDrawableAndUrl(request.drawableForContent, request.downloadRequest.content.downloadImageUrl)) {

                                val baseUri = resolveMetadataLocation(request.context, request.downloadManagerConfig)
                                thumbnailUri = writeThumbnailTo(request, baseUri)
                            }

                            val baseUri = resolveMetadataLocation(request.context, request.downloadManagerConfig)
                            if (addMetadataTo(request, baseUri, thumbnailUri)) {

                                request.downloadRequest.content.downloadImageUri = thumbnailUri
                                // Reads storedMetadata, not the LiveData, because the posted value
                                // may not be applied yet.
                                notifyMetadataUpdated(request, storedMetadata[metadataIdFor(request)])
                            }
                        } else if (request is DeleteMetadataRequest) {

                            // Captured before the removal, so the event carries the entry that was
                            // deleted.
                            val deleted = storedMetadata[metadataIdFor(request)]

                            val baseUri = resolveMetadataLocation(request.context, request.downloadManagerConfig)
                            if (removeMetadataTo(request, baseUri)) {

                                notifyMetadataUpdated(request, deleted)
                            }
                        }

                    }.await()
                }
            }
        }
    }

    internal fun hasDrawableAndUrl(image: Drawable?, imageUrl: String?) = image != null && imageUrl != null

    /**
     * In private storage it overwrites an existing thumbnail or creates a new file. In public
     * storage it finds nothing and creates nothing, so it returns null. It also returns null when
     * baseUri or the drawable is null.
     */
    internal fun writeThumbnailTo(request: DrawableMetadataRequest, baseUri: Uri?): Uri? {

        Logger.d(this, "writeThumbnailTo $baseUri")

        baseUri?.let {

            val drawableUrl = request.downloadRequest.content.downloadImageUrl
            val downloadTitle = request.downloadRequest.content.downloadTitle

            val thumbnailDrawable = request.drawableForContent

            if (thumbnailDrawable == null) {
                return null
            }

            val drawableFileName = thumbnailFileName(drawableUrl, downloadTitle)

            val existingResolvedUri = findThumbnailUri(request.context, it, request.downloadManagerConfig, drawableFileName)

            if (existingResolvedUri == null) {

                Logger.i(this, "Existing thumbnail not found")

                val newResolvedUri = when (request.downloadManagerConfig.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {

                    true -> createNewExternalFileEntry(it, drawableFileName)
                    
                    false -> null
                }

                return if (newResolvedUri != null) {

                    Logger.i(this, "New Uri for thumbnail created")

                    writeThumbnailWithUri(request, it, thumbnailDrawable, newResolvedUri, drawableFileName)

                } else {

                    Logger.i(this, "New Uri for thumbnail could not be created")

                    null
                }
            }

            return writeThumbnailWithUri(request, it, thumbnailDrawable, existingResolvedUri, drawableFileName, true)
        }

        return null
    }

    /**
     * Builds the entry, then overwrites the metadata file or entry it finds, or creates one when
     * none exists. Returns true only if the whole map was written.
     */
    internal fun addMetadataTo(request: DrawableMetadataRequest, baseUri: Uri?, thumbnailUri: Uri?): Boolean {

        baseUri?.let {

            Logger.d(this, "addMetadataTo $it")

            val metadataSet = buildMetadata(request.downloadRequest.content, thumbnailUri)
            val existingResolvedUri = findMetadataUri(request.context, it, request.downloadManagerConfig, metadataFileName(request.context))

            if (existingResolvedUri == null) {

                Logger.i(this, "Existing metadata not found")

                val newResolvedUri = when (request.downloadManagerConfig.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {

                    true -> createNewExternalFileEntry(it, metadataFileName(request.context))
                    
                    false -> createNewMediaStoreEntry(request.context, it, metadataFileName(request.context))
                }

                return if (newResolvedUri != null) {

                    Logger.i(this, "Writing new metadata")

                    writeMetadataAtUri(newResolvedUri, metadataFileName(request.context), request, it, metadataSet)

                } else {

                    Logger.i(this, "New metadata file could not be created")

                    false
                }
            }

            Logger.i(this, "Existing metadata found, overwriting...")

            return writeMetadataAtUri(existingResolvedUri, metadataFileName(request.context), request, it, metadataSet, true)
        }

        return false
    }

    /**
     * Returns false, and no event is fired, when the id is not in storedMetadata or no metadata
     * file or entry is found.
     */
    internal fun removeMetadataTo(request: DeleteMetadataRequest, baseUri: Uri?): Boolean {

        baseUri?.let {

            val removeMetadata = storedMetadata[request.id]

            if(removeMetadata != null) {

                val existingResolvedUri = findMetadataUri(request.context, it, request.downloadManagerConfig, metadataFileName(request.context))

                if(existingResolvedUri != null) {

                    return deleteMetadataAtUri(existingResolvedUri, metadataFileName(request.context), request, it, removeMetadata, true)
                }
            }
        }

        return false
    }

    /**
     * thumbnailUri.toString() stores the text "null" when there is no thumbnail, while a missing
     * downloadFileUri stays a real null.
     */
    private fun buildMetadata(content: RequestContent, thumbnailUri: Uri?) = DownloadMetadata(generateMetadataId(content), content.downloadTitle, content.downloadDescription, thumbnailUri.toString(), content.contentSpecificExtras, content.downloadFileUri?.toString(), content.downloadFileUrl)

    /**
     * Public
     */
    fun init(context: Context, config: DownloadConfig, listener: DownloadEventListener) {

        Logger.i(this, "init", "StorageType", config.storageType.toString())

        this.listener = listener

        // Both lookups run on the calling thread. The MediaStore case runs a content query there.
        val baseUri = resolveMetadataLocation(context, config)
        val metadataUri = findMetadataUri(context, baseUri, config, metadataFileName(context))

        if (metadataUri != null) {

            Logger.i(this, "Attempting to retrieve existing download metadata")

            readMetadataWithUri(context, metadataUri)?.let {

                Logger.i(this, "Existing metadata loaded ->\n$it")

                // The LiveData gets a synchronized wrapper of the loaded map, while storedMetadata
                // keeps the map itself. Later writes copy it rather than change it.
                metadataLiveData.postValue(Collections.synchronizedMap(it))
                storedMetadata = it
            }
        } else {

            Logger.i(this, "Existing metadata not found")
        }
    }

    /**
     * Each call launches its own coroutine, and send suspends there until the updater takes the
     * request. Calls made before the channel exists all pass through the lock.
     */
    fun updateMetadata(request: MetadataRequest) {

        Logger.d(this, "updateMetadata")

        CoroutineScope(Dispatchers.Default).launch {

            when (requestChannel) {

                null -> {

                    // Channel() is a rendezvous channel, so each send suspends until the updater
                    // loop takes the request. Of calls racing here, only the first creates it.
                    synchronized(this@MetadataHelper) {

                        if (requestChannel == null) {

                            requestChannel = Channel()

                            startMetadataUpdater()
                        }
                    }

                    requestChannel?.send(request)
                }

                else -> {

                    // Once the channel is closed for send, the request is dropped without notice.
                    if (!requestChannel!!.isClosedForSend) {

                        requestChannel?.send(request)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the LiveData value already holds the entry. It clears the content's URIs
     * and deletes the thumbnail file on the calling thread, then queues the removal of the map
     * entry through the updater.
     */
    fun deleteMetadata(context: Context, downloadRequest: DownloadRequest, config: DownloadConfig) {


        val requestId = generateMetadataId(downloadRequest.content)

        val removeMetadata = metadataLiveData.value?.get(requestId)

        if(removeMetadata != null) {

            downloadRequest.content.downloadImageUri = null
            downloadRequest.content.downloadFileUri = null

            removeMetadata.thumbnailUri?.let { thumbnailPath ->

                deleteFileAt(Uri.parse(thumbnailPath))
            }

            updateMetadata(DeleteMetadataRequest(context.applicationContext, config, downloadRequest, requestId))
        }
    }

    /**
     * Returns false until the LiveData has a value.
     */
    fun contentExists(content: RequestContent) = metadataLiveData.value?.containsKey(generateMetadataId(content)) ?: false

    fun getMetadataFor(content: RequestContent): DownloadMetadata? {

        return metadataLiveData.value?.get(generateMetadataId(content))
    }

    fun getMetadata(): Map<String, DownloadMetadata>? {

        return metadataLiveData.value
    }

    /**
     * Copies the stored file and thumbnail URIs back onto the content; a null uriForContent sets
     * downloadFileUri to null.
     */
    fun applyContentUriAndThumbnail(content: RequestContent) {

        val metadata = metadataLiveData.value?.get(generateMetadataId(content))

        if(metadata != null) {

            metadata.uriForContent.let {

                content.downloadFileUri = it?.let { uriForContent -> Uri.parse(uriForContent) }
            }

            content.downloadImageUri = Uri.parse(metadata.thumbnailUri)
        }
    }

    /**
     * Downloads with the same file URL share one key, so a later add replaces the earlier entry.
     */
    fun generateMetadataId(content: RequestContent) = content.downloadFileUrl.md5()

    /**
     * observeForever has no lifecycle owner, so each observer stays registered until
     * stopObservingMetadata removes it.
     */
    fun observeMetadata(observer: Observer<Map<String, AIMDownloadMetaDataType>>) {

        metadataLiveData.observeForever(observer)
    }

    fun stopObservingMetadata(observer: Observer<Map<String, AIMDownloadMetaDataType>>) {

        metadataLiveData.removeObserver(observer)
    }
}
