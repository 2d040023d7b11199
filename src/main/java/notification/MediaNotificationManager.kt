/*
 * Builds media playback notification details, keeps the latest one as the current detail, and
 * hands it to a NotificationController that posts it or pushes it to the foreground. The
 * controller comes from init and is dropped by cleanUp; while it is null, every post and cancel
 * call quietly does nothing. Each public post method creates or updates a detail and passes it to
 * showNotification. If the detail has an image URL but no bitmap, showNotification also starts an
 * asynchronous image load. When that load finishes for a detail that is still current, the bitmap
 * is attached and the detail is shown again.
 */
package notification

import media.MediaButton
import media.MediaService
import media.MediaSource
import media.NotificationConfig
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.ImageLoadListener
import app.image.ImageRequestFactory
import app.image.util.loadImage
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.shouldShowPauseAction
import com.renvolia.framework.base.player.shouldShowPlayAction
import com.renvolia.framework.base.player.shouldShowStopAction
import com.renvolia.framework.player.PlayerService
import com.renvolia.templateapp.R
import com.renvolia.framework.player.common.PlayerResourceIds
import app.logging.Logger

/**
 * Holds the controller and the current detail as mutable state, so calls are expected to come from
 * one owner in sequence.
 */
class MediaNotificationManager() {

    companion object {
        /**
         * Maximum width and height in pixels requested from the image loader for the large
         * notification image.
         */
        const val NOTIFICATION_IMAGE_SIZE = 512
    }

    /**
     * Set by init and cleared by cleanUp; all notification calls go through safe calls on it.
     */
    private var notificationController: NotificationController? = null
    /**
     * The detail most recently shown or set; image callbacks compare against it by identity, and
     * the player-state and service-info posts mutate it in place.
     */
    private var currentDetail: NotificationDetail? = null

    /**
     * Both the ticker text and the message title come from messageTitle, and the small icon is
     * always the fixed status resource.
     */
    private fun buildDetail(
        messageTitle: String?,
        messageText: String?,
        largeImageUrl: String?,
        largeImageErrorUrl: String?,
        largeImageErrorRes: Int?,
        playbackState: PlaybackState,
        canPause: Boolean,
        hasNext: Boolean,
        hasPrevious: Boolean,
        remoteConnection: Boolean,
        subText: String?,
        duration: Long
    ) = NotificationDetail(
        icon = PlayerResourceIds.status,
        largeImageUrl = largeImageUrl,
        largeImageErrorUrl = largeImageErrorUrl,
        largeImageErrorRes = largeImageErrorRes,
        tickerText = messageTitle,
        subText = subText,
        messageTitle = messageTitle,
        messageText = messageText,
        playbackState = playbackState,
        canPause = canPause,
        hasNext = hasNext,
        hasPrevious = hasPrevious,
        isRemoteConnection = remoteConnection,
        duration = duration
    )

    /**
     * These checks compare against the same literal action strings that getDefaultMediaButtons
     * assigns.
     */
    private fun MediaButton.isDisconnectButton() = this.action.equals(".action.DISCONNECT")

    private fun MediaButton.isNextButton() = this.action.equals(".action.NEXT")

    private fun MediaButton.isPauseButton() = this.action.equals(".action.PAUSE")

    private fun MediaButton.isPlayButton() = this.action.equals(".action.PLAY")

    private fun MediaButton.isPreviousButton() = this.action.equals(".action.PREVIOUS")

    private fun MediaButton.isStopButton() = this.action.equals(".action.STOP")

    private fun showNotification(
        context: Context,
        notificationDetail: NotificationDetail?,
        imageRequestFactory: ImageRequestFactory?,
        forceForeground: Boolean
    ) {
        // Stored before posting, so a pending image load for an older detail sees a mismatch and
        // drops its result.
        currentDetail = notificationDetail
        notificationDetail?.run {
            // There are three cases: a bitmap is already present, only a URL is present, or
            // neither. In the URL case the notification is shown right away without the image and
            // is updated once the load completes.
            if (largeImage != null) {
                if (forceForeground) {
                    notificationController?.pushToForeground(this)
                } else {
                    notificationController?.postNotification(this)
                }
            } else if (this.largeImageUrl != null) {
                // The URL is non-null here because of the check above. The load is started with
                // forceForeground false, so the re-show after loading posts the notification
                // rather than pushing it to the foreground.
                loadLargeImage(context, this, this.largeImageUrl!!, imageRequestFactory, false)
                if (forceForeground) {
                    notificationController?.pushToForeground(this)
                } else {
                    notificationController?.postNotification(this)
                }
            } else {
                if (forceForeground) {
                    notificationController?.pushToForeground(this)
                } else {
                    notificationController?.postNotification(this)
                }
            }
        }
    }

    private fun loadLargeImage(
        context: Context,
        notificationDetail: NotificationDetail,
        imageUrl: String,
        imageRequestFactory: ImageRequestFactory?,
        forceForeground: Boolean
    ) {
        // Nothing is loaded when imageRequestFactory is null, and the notification stays without a
        // large image.
        Logger.d(this, "updateNotificationWithImageUrl")
        imageRequestFactory?.run {
            // The request is capped at NOTIFICATION_IMAGE_SIZE in both dimensions, with the
            // detail's error URL and error resource as fallbacks.
            imageUrl.loadImage(this)
                .setErrorImageUrl(notificationDetail.largeImageErrorUrl ?: "")
                .setErrorImageRes(notificationDetail.largeImageErrorRes ?: -1)
                .setMaxHeight(NOTIFICATION_IMAGE_SIZE)
                .setMaxWidth(NOTIFICATION_IMAGE_SIZE)
                .load(context, object : ImageLoadListener {
                    override fun onResourceReady(resource: Drawable?): Boolean {
                        Logger.d(
                            this@MediaNotificationManager,
                            "Notification image resource ready"
                        )
                        // A result for a detail or URL that is no longer current is dropped.
                        if (notificationDetail !== currentDetail ||
                            notificationDetail.largeImageUrl != imageUrl
                        ) {
                            return true
                        }
                        // Only a BitmapDrawable gives a Bitmap that can be stored. Because
                        // largeImage is then non-null, the re-show takes the first branch of
                        // showNotification and starts no further load.
                        if (resource is BitmapDrawable) {
                            notificationDetail.largeImage = resource.bitmap
                            showNotification(
                                context,
                                notificationDetail,
                                imageRequestFactory,
                                forceForeground
                            )
                        } else {
                            Logger.w(
                                this@MediaNotificationManager,
                                "Could not apply image, image is not of type BitmapDrawable"
                            )
                        }
                        return true
                    }

                    override fun onException(e: Exception?): Boolean {
                        Logger.w(
                            this@MediaNotificationManager,
                            e,
                            "Problem loading image for notification ${notificationDetail.largeImageUrl}"
                        )
                        return true
                    }
                })
        }
    }

    /**
     * Cancels only the notification with the default id.
     */
    fun cancel() {
        notificationController?.cancel(NotificationDetail.DEFAULT_NOTIFICATION_ID)
    }

    /**
     * After this, posts do nothing until init runs again. currentDetail is left as it was.
     */
    fun cleanUp() {
        notificationController?.cleanUp()
        notificationController = null
    }

    /**
     * With no service, the title and text become empty strings, the image fields are null, and the
     * duration is -1.
     */
    fun generateDefaultNotificationDetail(
        currentService: MediaService?,
        playbackState: PlaybackState,
        canPause: Boolean = false,
        hasNext: Boolean = false,
        hasPrevious: Boolean = false,
        isRemoteConnection: Boolean = false,
        subText: String? = null
    ) = buildDetail(
        messageTitle = currentService?.title ?: "",
        messageText = currentService?.description ?: "",
        largeImageUrl = currentService?.imageUrl,
        largeImageErrorUrl = currentService?.imageErrorUrl,
        largeImageErrorRes = currentService?.imageErrorRes,
        playbackState = playbackState,
        canPause = canPause,
        hasNext = hasNext,
        hasPrevious = hasPrevious,
        remoteConnection = isRemoteConnection,
        subText = subText,
        duration = currentService?.duration ?: -1
    )

    val currentNotificationDetail: NotificationDetail?
        get() = currentDetail

    /**
     * Exactly one of pause, stop or play is added, and pause is tested first. For example, a state
     * that qualifies for both pause and stop shows pause. A disconnect button is appended only for
     * remote connections, and next and previous are never added here.
     */
    fun getDefaultMediaButtons(
        context: Context,
        detail: NotificationDetail
    ): List<MediaButton> =
        mutableListOf<MediaButton>().apply {
            val action = when {
                detail.playbackState.shouldShowPauseAction(detail.canPause) ->
                    NotificationAction(
                        title = context.getString(R.string.talkback_pause_button),
                        action = ".action.PAUSE",
                        icon = PlayerResourceIds.pause_button
                    )
                detail.playbackState.shouldShowStopAction(detail.canPause) ->
                    NotificationAction(
                        title = context.getString(R.string.talkback_stop_button),
                        action = ".action.STOP",
                        icon = PlayerResourceIds.stop_button
                    )
                else ->
                    NotificationAction(
                        title = context.getString(R.string.talkback_play_button),
                        action = ".action.PLAY",
                        icon = PlayerResourceIds.play_button
                    )
            }
            add(action)
            if (detail.isRemoteConnection) {
                add(
                    NotificationAction(
                        title = context.getString(R.string.talkback_disconnect),
                        action = ".action.DISCONNECT",
                        icon = PlayerResourceIds.disconnect
                    )
                )
            }
        }

    /**
     * Creates the controller from the service and config, stores it for later posts, and returns
     * it. It must run before any notification can appear.
     */
    fun init(
        service: PlayerService,
        config: NotificationConfig
    ): NotificationController {
        Logger.d(this, "setLogger")
        return NotificationController(
            DownloadConfig(
                contextForCache = service,
                downloadService = service::class.java,
                notifPendingIntentClass = config.notifPendingIntentClass,
                notifColorStr = config.notifColorStr,
                mediaButtonConfig = config.notifMediaButtonConfig,
                dismissibleNotifications = config.dismissibleNotifications,
            )
        ).also { notificationController = it }
    }

    /**
     * Only PAUSED and STOPPED count as dismissible; every other state returns false.
     */
    fun isNotificationDismissibleForState(playbackState: PlaybackState): Boolean =
        playbackState == PlaybackState.PAUSED ||
                playbackState == PlaybackState.STOPPED

    /**
     * canPause is left at false, and the duration comes from the service, or -1 when there is
     * none.
     */
    fun postDefaultNotification(
        context: Context,
        currentService: MediaService?,
        playbackState: PlaybackState,
        imageRequestFactory: ImageRequestFactory?,
        hasNext: Boolean,
        hasPrevious: Boolean,
        isRemoteConnection: Boolean,
        subText: String,
        forceForeground: Boolean = false
    ) {
        showNotification(
            context,
            generateDefaultNotificationDetail(
                currentService = currentService,
                hasNext = hasNext,
                hasPrevious = hasPrevious,
                playbackState = playbackState,
                isRemoteConnection = isRemoteConnection,
                subText = subText
            ),
            imageRequestFactory = imageRequestFactory,
            forceForeground = forceForeground
        )
    }

    /**
     * When a current detail exists, it is updated in place and its title, text and image are kept;
     * currentService is then ignored. Otherwise a new default detail is built from the service.
     */
    fun postPlayerStateNotification(
        context: Context,
        playbackState: PlaybackState,
        imageRequestFactory: ImageRequestFactory?,
        currentService: MediaService?,
        currentSource: MediaSource?,
        hasNext: Boolean,
        hasPrevious: Boolean,
        isRemoteConnection: Boolean,
        subText: String,
        duration: Long = -1L
    ) =
        (currentNotificationDetail?.run {
            // These writes change the very object held in currentDetail. A pending image load for
            // it therefore still matches and applies its bitmap.
            this.playbackState = playbackState
            this.canPause = currentSource?.canPause() ?: false
            this.hasNext = hasNext
            this.hasPrevious = hasPrevious
            this.isRemoteConnection = isRemoteConnection
            this.subText = subText
            // A duration set earlier is kept when the argument is left at its default of -1.
            if (duration != -1L) this.duration = duration
            this
        } ?: generateDefaultNotificationDetail(
            currentService = currentService,
            playbackState = playbackState,
            canPause = currentSource?.canPause() ?: false,
            hasNext = hasNext,
            hasPrevious = hasPrevious,
            isRemoteConnection = isRemoteConnection,
            subText = subText
        )).let {
            showNotification(
                context,
                it,
                imageRequestFactory = imageRequestFactory,
                forceForeground = false
            )
        }

    /**
     * Only non-null arguments overwrite fields, and a blank NotificationDetail is used when none
     * is current.
     */
    fun postServiceInfoNotification(
        context: Context,
        messageTitle: String?,
        messageText: String?,
        largeImage: Bitmap?,
        largeImageUrl: String?,
        largeImageErrorUrl: String?,
        largeImageErrorRes: Int?,
        imageRequestFactory: ImageRequestFactory?
    ) =
        (currentNotificationDetail ?: NotificationDetail()).run {
            messageTitle?.let { this.messageTitle = it }
            messageText?.let { this.messageText = it }
            // A bitmap passed here is cleared again below if the same call also brings a different
            // URL.
            largeImage?.let { this.largeImage = it }
            largeImageUrl?.let {
                // For example, changing the URL from a to b clears the old bitmap, so
                // showNotification loads the new one. Passing the same URL keeps the bitmap and
                // starts no load.
                if (largeImageUrl != this@run.largeImageUrl) {
                    // Url has changed, so we need to set it to null as we want to reload the image
                    this@run.largeImage = null
                }
                this@run.largeImageUrl = largeImageUrl
                // Whenever a URL is given, the error URL and error resource are overwritten, even
                // with null.
                this@run.largeImageErrorUrl = largeImageErrorUrl
                this@run.largeImageErrorRes = largeImageErrorRes
            }
            showNotification(
                context,
                this,
                imageRequestFactory = imageRequestFactory,
                forceForeground = false
            )
        }

    /**
     * Replaces the current detail without posting it. Passing null makes any pending image
     * callbacks drop their results.
     */
    fun setCurrentNotificationDetail(notificationDetail: NotificationDetail?) {
        currentDetail = notificationDetail
    }

    // Play, pause and stop buttons are only added when they fit the current playback state
    fun shouldAddActionForButton(button: MediaButton, detail: NotificationDetail): Boolean {
        // Next, previous and disconnect depend only on their flags in the detail.
        val isNext = button.isNextButton()
        val isPrevious = button.isPreviousButton()
        when {
            isNext -> return detail.hasNext
            isPrevious -> return detail.hasPrevious
            button.isDisconnectButton() -> return detail.isRemoteConnection
        }
        val isStop = button.isStopButton()
        val isPlay = button.isPlayButton()
        val isPause = button.isPauseButton()
        // Any button that is not play, pause, stop, next, previous or disconnect falls through and
        // is always allowed.
        val isStandard = isStop || isPlay || isPause
        // For example, a pause button is rejected when shouldShowPauseAction is false for the
        // current state and canPause.
        val addedStandardBtn = isStandard && (
                (isStop && detail.playbackState.shouldShowStopAction(detail.canPause)) ||
                        (isPause && detail.playbackState.shouldShowPauseAction(detail.canPause)) ||
                        (isPlay && detail.playbackState.shouldShowPlayAction())
                )
        return when {
            (isStandard && !addedStandardBtn) -> false
            else -> true
        }
    }

    /**
     * Builds a fresh detail from explicit fields rather than a service, with canPause always
     * false. It does not reuse the current detail.
     */
    fun postDefaultNotification(
        context: Context,
        messageTitle: String?,
        messageText: String?,
        largeImageUrl: String?,
        largeImageErrorUrl: String?,
        largeImageErrorRes: Int?,
        playbackState: PlaybackState,
        imageRequestFactory: ImageRequestFactory?,
        hasNext: Boolean,
        hasPrevious: Boolean,
        isRemoteConnection: Boolean,
        subText: String,
        forceForeground: Boolean = false,
        duration: Long = -1L
    ) {
        showNotification(
            context,
            buildDetail(
                messageTitle = messageTitle,
                messageText = messageText,
                largeImageUrl = largeImageUrl,
                largeImageErrorUrl = largeImageErrorUrl,
                largeImageErrorRes = largeImageErrorRes,
                playbackState = playbackState,
                canPause = false,
                hasNext = hasNext,
                hasPrevious = hasPrevious,
                remoteConnection = isRemoteConnection,
                subText = subText,
                duration = duration
            ),
            imageRequestFactory = imageRequestFactory,
            forceForeground = forceForeground
        )
    }
}
