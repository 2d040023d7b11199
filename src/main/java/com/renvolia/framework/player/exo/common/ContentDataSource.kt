/*
 * Reads the bytes of a content URI for ExoPlayer. open resolves the URI through the content
 * resolver into a stream backed by a file descriptor, skips to the requested position and works
 * out how many bytes remain, or LENGTH_UNSET when that is unknown. read then copies from that
 * stream and counts the figure down, and close releases the stream. open must run before read:
 * until then bytesRemaining is 0, so read reports end of input.
 */
package com.renvolia.framework.player.exo.common

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.EOFException
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

class ContentDataSource(
    private val context: Context,
    private val dataSpec: DataSpec
) : DataSource {
    private var bytesRemaining: Long = 0
    private var currentStream: InputStream? = null
    private var opened = false

    override fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int
    ): Int {
        if (readLength == 0)
            return 0

        if (bytesRemaining == 0L)
            return C.RESULT_END_OF_INPUT

        var bytesRead = 0
        try {
            // Caps the request at the bytes left when the length is known: with 100 bytes
            // remaining and readLength 4096, only 100 are asked for.
            val bytesToRead =
                if (bytesRemaining == C.LENGTH_UNSET.toLong()) readLength else min(bytesRemaining, readLength.toLong()).toInt()
            bytesRead = currentStream?.read(
                buffer,
                offset,
                bytesToRead
            ) ?: 0
        } catch (e: IOException) {
            throw IOException(e)
        }

        // A stream end while a known length still has bytes owed means the content was shorter
        // than promised, so it fails; with an unknown length it is a normal end of input.
        if (bytesRead == -1) {
            if (bytesRemaining != C.LENGTH_UNSET.toLong())
                throw IOException(EOFException())
            return C.RESULT_END_OF_INPUT
        }

        // Only a known length is counted down, so LENGTH_UNSET stays the marker for unknown and
        // never drifts.
        if (bytesRemaining != C.LENGTH_UNSET.toLong())
            bytesRemaining -= bytesRead

        return bytesRead
    }

    override fun addTransferListener(transferListener: TransferListener) {}

    /**
     * Reports the URI of the spec given to the constructor; the spec passed to open is not stored.
     */
    override fun getUri(): Uri? = dataSpec.uri

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    override fun open(dataSpec: DataSpec): Long {
        try {
            currentStream =
                openInputStream(
                    context,
                    dataSpec.uri
                )
            // A skip shorter than the position means the position lies past the end of the
            // content.
            val skipped = currentStream!!.skip(dataSpec.position)
            if (skipped < dataSpec.position)
                throw EOFException()
            // A length set in the spec wins; otherwise the channel size gives it, e.g. size 1000
            // and position 200 leave 800 bytes.
            bytesRemaining = if (dataSpec.length != C.LENGTH_UNSET.toLong())
                dataSpec.length
            else {
                // The channel reports a size of 0 when the size is unknown, as for pipes
                val size = (currentStream as? FileInputStream)?.channel?.size() ?: 0L
                // A size of 0 is treated as unknown and mapped to LENGTH_UNSET; a position past
                // the end of a known size fails like a short skip.
                if (size == 0L) C.LENGTH_UNSET.toLong()
                else (size - dataSpec.position).also { if (it < 0) throw EOFException() }
            }
        } catch (e: IOException) {
            throw IOException(e)
        }

        opened = true

        return bytesRemaining
    }

    private fun openInputStream(context: Context, mediaUri: Uri): InputStream? {
        val fileDescriptor =
            context.contentResolver.openFileDescriptor(mediaUri, "r")
        if (fileDescriptor != null)
            try {
                return ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor)
            } catch (exception: FileNotFoundException) {
                exception.printStackTrace()
            }
        return currentStream
    }

    /**
     * The finally block clears the stream and the opened flag even when closing throws, so a later
     * open starts from a clean state.
     */
    override fun close() {
        try {
            currentStream?.close()
        } catch (e: IOException) {
            throw IOException(e)
        } finally {
            currentStream = null
            if (opened) {
                opened = false
            }
        }
    }
}
