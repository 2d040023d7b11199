/*
 * Base PlaybackBearer that holds settings, an extras map and a failure state. It reports no media
 * URL or MIME type and never asks for a playlist. Its failure flag, error code and error message
 * are changed together by setFailed. Its persistence answer comes straight from the constructor
 * flag.
 */
package playback

import android.os.Bundle
import media.PlaybackBearer
import java.io.Serializable

/**
 * Base bearer
 */
open class BaseBearer(
    open val persistPlaybackPosition : Boolean = false,
    open val theSettings : Bundle,
    open var theExtras: HashMap<String, Serializable> = HashMap<String, Serializable>(),
    open var hasFailed : Boolean = false
) : PlaybackBearer {
    override val extras: HashMap<String, Serializable>
        get() = theExtras

    /**
     * Null until setFailed is called. It is exposed read-only through errorCode, and
     * lastErrorMessage is handled the same way.
     */
    private var lastErrorCode: Int? = null
    private var lastErrorMessage: String? = null

    override val errorCode: Int?
        get() = lastErrorCode

    override val errorMessage: String?
        get() = lastErrorMessage

    override val mediaUrl: String?
        get() = null

    override val mimeType: String?
        get() = null

    /**
     * Returns the open hasFailed property. That property can also be set directly, which leaves
     * the stored error code and message as they were.
     */
    override fun hasFailed(): Boolean = hasFailed

    /**
     * Overwrites all three values on each call, so calling with failed=false and null details also
     * clears an earlier error.
     */
    override fun setFailed(failed: Boolean, errorCode: Int?, errorMessage: String?) {
        this.hasFailed = failed
        this.lastErrorCode = errorCode
        this.lastErrorMessage = errorMessage
    }

    override fun shouldPersistPlaybackPosition(): Boolean
    {
        return persistPlaybackPosition
    }

    override fun shouldProducePlaylist(): Boolean {
        return false
    }

    fun getSettings(): Bundle {
        return Bundle()
    }

    override fun toString(): String {
        return ""
    }
}
