/*
 * Builds the media-session custom actions for rewind and fast forward, offered only when the
 * current source reports it can seek. Every other argument is accepted but not read, so a subclass
 * can override getCustomActions to use them.
 */
package com.renvolia.framework.base.player

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat.CustomAction
import media.MediaSource
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.templateapp.R

/**
 * Implementation of CustomActionProvider that provides rewind and fast forward actions.
 */
open class DefaultCustomActionProvider : CustomActionProvider {

    override fun getCustomActions(
        context: Context,
        playbackState: PlaybackState,
        positionMs: Long,
        playbackSpeed: Float,
        hasNext: Boolean,
        hasPrevious: Boolean,
        sourceType: MediaSource?
    ): List<CustomAction> {

        val customActions = mutableListOf<CustomAction>()

        // A null source, or one that cannot seek, yields an empty list. Both actions share one
        // empty extras Bundle and use the action constants from PlayerMediaSessionCallback, with
        // names and icons from app resources.
        if (sourceType?.canSeek() == true) {

            // Bundle of custom action extras.
            val customActionExtras = Bundle()

            // Rewind custom action.
            customActions.add(
                CustomAction.Builder(
                    PlayerMediaSessionCallback.AIM_ACTION_REWIND,
                    context.getString(R.string.media_session_custom_action_name_rewind),
                    R.drawable.rewind
                )
                    .setExtras(customActionExtras)
                    .build())

            // Fast forward custom action.
            customActions.add(
                CustomAction.Builder(
                    PlayerMediaSessionCallback.AIM_ACTION_FAST_FORWARD,
                    context.getString(R.string.media_session_custom_action_name_fast_forward),
                    R.drawable.fast_forward
                )
                    .setExtras(customActionExtras)
                    .build())
        }

        // Returns rewind first, then fast forward, when seeking is possible.
        return customActions
    }
}
