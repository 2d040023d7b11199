/*
 * Receives widget broadcasts and turns each known action into a Player call, such as play, stop,
 * skip, seek, pause or disconnect. If the app is not yet initialised, the action is parked in a
 * single companion slot instead of running. handlePendingPlaybackAction later replays that slot
 * through the same dispatch. An action that runs clears the slot. Intents with unknown actions do
 * nothing.
 */
package com.renvolia.framework.player.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.AppStatus
import com.renvolia.framework.player.Player
import app.logging.Logger

class WidgetActionReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Holds one action only: storing overwrites, so PLAY then STOP sent before initialisation
         * leaves just STOP to replay.
         */
        private var pendingPlaybackAction: String? = null
        private fun clearPendingPlaybackAction() {
            Logger.d(this, "clearPendingPlaybackAction")
            pendingPlaybackAction = null
        }

        // Runs the action now, or keeps it for later while the app is not yet initialised
        private fun handlePlaybackAction(action: String) {
            Logger.d(this, "handle playback action: $action")
            // Each expected action is the receiver's fully qualified class name plus a suffix such
            // as ".action.PLAY", so senders must build the intent action the same way. An
            // unmatched string falls through with no effect and leaves the slot unchanged.
            when {
                action == WidgetActionReceiver::class.java.name + ".action.PLAY" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.play()
                        // Clearing after the Player call means a replayed pending action is used
                        // up and will not run a second time.
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.STOP" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.stop()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.NEXT" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.skipForward()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.PREVIOUS" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.skipBackward()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.FORWARD" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.seekForward()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.REWIND" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.seekBackward()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.PAUSE" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.pause()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
                action == WidgetActionReceiver::class.java.name + ".action.DISCONNECT" -> {
                    if (AppStatus.isAppInitialised()) {
                        Player.disconnectRemote()
                        clearPendingPlaybackAction()
                    } else storePendingPlaybackAction(action)
                }
            }
        }

        private fun storePendingPlaybackAction(action: String) {
            Logger.d(this, "Store pending playback action $action")
            pendingPlaybackAction = action
        }

        /**
         * Meant to be called once the app is initialised. Does nothing when the slot is empty. If
         * the app is still not initialised, the action is simply stored again.
         */
        fun handlePendingPlaybackAction() {
            pendingPlaybackAction?.let { action ->
                Logger.d(action, "handlePendingPlaybackAction $pendingPlaybackAction")
                handlePlaybackAction(action)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a null action is ignored.
        intent?.action?.let { handlePlaybackAction(it) }
    }
}
