package com.renvolia.framework.player

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * The foreground media service that keeps playback alive: [Player] starts and binds it, the
 * media notification is posted from it, and the notification's buttons come back to it as
 * intents whose action is this class's name plus ".action.PLAY", ".action.PAUSE" and so on.
 */
class PlayerService : Service() {

    /**
     * Returns this service instance itself, so a client reaches it directly within the same
     * process.
     */
    inner class PlayerBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }

    private val binder = PlayerBinder()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Makes sure the player is handed this service only once per bind cycle; onUnbind clears it.
     */
    private var bound = false

    /**
     * Hands this service to the player once, on the first bind; a bind asking to play starts
     * playback of the current service as soon as the player knows the service.
     */
    override fun onBind(intent: Intent?): IBinder {
        if (!bound) {
            bound = true
            Player.onServiceBound(this)
        }
        // Posted so that it runs after onBind has returned, not inside it.
        if (intent?.action == ACTION_PREFIX + ACTION_PLAY) {
            handler.post { Player.play() }
        }
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        bound = false
        // Returning false means onRebind is never called.
        return false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Matches the action with or without the class-name prefix. A null or unknown action does
        // nothing.
        when (intent?.action?.removePrefix(ACTION_PREFIX)) {
            ACTION_PLAY -> Player.play()
            ACTION_PAUSE -> Player.pause()
            ACTION_STOP -> Player.stop()
            ACTION_NEXT -> Player.skipForward()
            ACTION_PREVIOUS -> Player.skipBackward()
            ACTION_DISCONNECT -> Player.disconnectRemote()
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Drops a play still pending from onBind so that it cannot run after the service is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Built from the class name, so renaming or moving the class changes every action string.
         */
        val ACTION_PREFIX: String = PlayerService::class.java.name
        const val ACTION_PLAY = ".action.PLAY"
        const val ACTION_PAUSE = ".action.PAUSE"
        const val ACTION_STOP = ".action.STOP"
        const val ACTION_NEXT = ".action.NEXT"
        const val ACTION_PREVIOUS = ".action.PREVIOUS"
        const val ACTION_DISCONNECT = ".action.DISCONNECT"
    }
}
