/*
 * Turns ad manager state changes into calls to a detector's abstract start, pause, resume and stop
 * hooks. adBaseManagerStateChanged maps each state to flag updates and timing calls on
 * StartTimeLogic, then calls updateDetecting. updateDetecting compares those flags with what has
 * already been applied and calls a hook only on a transition. Nothing runs until StartTimeLogic
 * reports ready and the connected wearables have been fetched on the main thread. After finish,
 * all further state changes are ignored.
 */
package app.ad.detection

import ads.sdk.core.ContextHolder
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.VisibleForTesting
import app.permission.PermissionChecker
import app.wearable.Wearable
import app.wearable.connector.WearableConnector
import com.ad.core.adBaseManager.AdEvent
import com.obleno.interactivead.internal.model.DetectorParams
import com.obleno.interactivead.internal.model.MethodTypeData
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class Detector : DetectorHost {
    /**
     * The listener is held weakly, so this detector does not keep it alive.
     */
    private var listenerRef: WeakReference<DetectorListener>? = null
    /**
     * This is set by finish and not cleared in this class, so it makes every later
     * adBaseManagerStateChanged call a no-op.
     */
    private var finished = false
    /**
     * startPending requests that detection run, and detectionStarted records whether start was
     * actually called, so start and stop each fire once per run.
     */
    private var startPending = false
    private var detectionStarted = false
    /**
     * inactivityPaused is the requested pause and paused is the applied one, which keeps pause and
     * resume from being called twice in a row.
     */
    private var inactivityPaused = false
    private var paused = false
    private var adActive = false
    /**
     * While this is true, the c_3 state does not finish the detector. It is set when the e_2
     * extension window opens and also by finish.
     */
    private var extensionActive = false
    internal open var initialInactivityTime: Double? = null

    @VisibleForTesting
    internal var defaultInitialInactivityTime: Double = 0.0
    internal var detectDuration: Double? = null
    /**
     * The value is in seconds and is used only when the params give no extendableTimeInMillis.
     */
    internal abstract var defaultExtendableTime: Double

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal var connectedWearables: List<Wearable>? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal var hasObtainedConnectedWearables = false

    @VisibleForTesting
    internal val startTimeLogic = StartTimeLogic(this)
    private var wearableConnector: WearableConnector? = null
    abstract override val methodTypeData: MethodTypeData

    /**
     * With no application context, no connector is made and hasObtainedConnectedWearables is not
     * set here, so updateDetecting does nothing until that flag is set.
     */
    init {
        ContextHolder.applicationContext?.let {
            wearableConnector = WearableConnector(it)
            // Detection waits until the connected wearables are known
            GlobalScope.launch(Dispatchers.Main) {
                with(wearableConnector) {
                    connectedWearables = this?.getConnectedWearables()
                    hasObtainedConnectedWearables = true
                }
                // This call runs again once the wearables are known, so a start requested earlier
                // is applied now.
                updateDetecting()
            }
        }
    }

    override var listener: WeakReference<DetectorListener>?
        get() = listenerRef
        set(value) {
            listenerRef = value
        }

    /**
     * Clears the pending, pause and ad flags so updateDetecting stops a running detection once its
     * gates are open. extensionActive and finished are left unchanged.
     */
    private fun resetDetection() {
        inactivityPaused = false
        startPending = false
        adActive = false
        updateDetecting()
    }

    internal fun adBaseManagerStateChanged(newState: AdEvent.a_2.c_2, offset: Double? = null) {
        if (finished) return
        when (newState) {
            AdEvent.a_2.c_2.a_3,
                AdEvent.a_2.c_2.b_2,
                AdEvent.a_2.c_2.h_2,
                AdEvent.a_2.c_2.j_2,
                AdEvent.a_2.c_2.l_2,
                AdEvent.a_2.c_2.m_2,
                AdEvent.a_2.c_2.p_2 -> {
                    // Nothing to do
            }
            // Stops any running detection first and then cleans the timing logic. Unlike finish,
            // finished stays false, so later states are still handled.
            AdEvent.a_2.c_2.k_2 -> {
                startPending = false
                inactivityPaused = false
                adActive = false
                extensionActive = false
                updateDetecting()
                startTimeLogic.cleanLogic()
            }
            AdEvent.a_2.c_2.n_2,
                AdEvent.a_2.c_2.q_2 -> {
                // No change if no active ad
                if (adActive) {
                    startTimeLogic.addSpentTime()
                    updateDetecting()
                }
            }
            AdEvent.a_2.c_2.o_2,
                AdEvent.a_2.c_2.d_2 -> {
                // No change if no active ad
                if (adActive) {
                    startTimeLogic.markStartTimestamp()
                    updateDetecting()
                }
            }
            // A pause is requested only if detection has already started, but the spent time is
            // banked either way.
            AdEvent.a_2.c_2.f_2 -> {
                if (adActive) {
                    if (detectionStarted) {
                        inactivityPaused = true
                    }
                    startTimeLogic.addSpentTime()
                    updateDetecting()
                }
            }
            AdEvent.a_2.c_2.g_2 -> {
                if (adActive) {
                    if (detectionStarted) {
                        inactivityPaused = false
                    }
                    startTimeLogic.markStartTimestamp()
                    startTimeLogic.checkOffset(offset)
                    updateDetecting()
                }
            }
            // Marks the ad as active and requests a start; start itself still waits for the gates
            // in updateDetecting.
            AdEvent.a_2.c_2.i_2 -> {
                startPending = true
                adActive = true
                startTimeLogic.initLogic(detectDuration)
                startTimeLogic.markStartTimestamp()
                updateDetecting()
            }
            AdEvent.a_2.c_2.e_2 -> {
                startTimeLogic.addSpentTime()
                adActive = false
                updateDetecting()
                // The params take priority. For example, with no params and a
                // defaultExtendableTime of 3.0, the delay is 3000 ms, so finish runs on the main
                // thread 3 s later.
                val extendableTimeInMillis =
                    (methodTypeData.params as? DetectorParams)?.extendableTimeInMillis
                        ?: (defaultExtendableTime * 1000).toLong()
                // A negative value selects the largest possible delay, so no timed finish is posted.
                val delayMillis = if (extendableTimeInMillis < 0) Long.MAX_VALUE else extendableTimeInMillis
                extensionActive = true
                val handler = Handler(Looper.getMainLooper())
                if (delayMillis != Long.MAX_VALUE) {
                    handler.postDelayed({
                        finish()
                    }, delayMillis)
                }
            }
            // Ends the detector only when no extension window is open; otherwise this state is
            // ignored.
            AdEvent.a_2.c_2.c_3 -> {
                if (!extensionActive) {
                    adActive = false
                    finish()
                }
            }
        }
    }

    /**
     * Start and stop need opposite values of startPending, so a single call never does both.
     */
    private fun updateDetecting() {
        if (startTimeLogic.isReady && hasObtainedConnectedWearables) {
            // Evaluate calling start behavior
            if (startPending && !detectionStarted) {
                detectionStarted = true
                DetectorNotifier.notifyDetectorStart(this)
                start()
            }

            // Evaluate calling pause or resume behavior
            if (adActive && detectionStarted) {
                if (inactivityPaused && !paused) {
                    paused = true
                    pause()
                } else if (!inactivityPaused && paused) {
                    paused = false
                    resume()
                }
            }

            // Evaluate calling stop behavior
            if (!startPending && detectionStarted) {
                detectionStarted = false
                DetectorNotifier.notifyDetectorFinish(this)
                stop()
            }
        }
    }

    /**
     * Only notifies the listener and changes no state. Nothing happens if the listener was never
     * set or has been collected.
     */
    internal fun cleanUp() {
        listenerRef?.get()?.didFinish(this)
    }

    /**
     * resetDetection runs before cleanLogic, so the stop check in updateDetecting sees the timing
     * logic before it is cleaned.
     */
    internal fun finish() {
        extensionActive = true
        finished = true
        resetDetection()
        startTimeLogic.cleanLogic()
    }

    abstract fun start()
    abstract fun pause()
    abstract fun resume()
    abstract fun stop()



    companion object {
        const val WATCH_TRACKING_DECORATOR_PARAM_KEY  = "aw_0_awz.wsdk"
        const val WATCH_TRACKING_DECORATOR_PARAM_VALUE = "1"

        // Vibrates once for 500 ms and returns silently when there is no context or the VIBRATE
        // permission is missing. From Android O it uses a one-shot effect with alarm usage
        // attributes; on older versions it uses the plain duration call.
        @SuppressLint("MissingPermission")
        fun vibrateOnce() {
            val context = ContextHolder.applicationContext ?: return
            val hasVibratePermission =
                PermissionChecker.isGranted(PermissionChecker.checkSelfPermission(context, Manifest.permission.VIBRATE))
            if (!hasVibratePermission) return
            val vibrationService = context.getSystemService(Context.VIBRATOR_SERVICE)
            val vibrator: Vibrator? = (vibrationService as? Vibrator)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                vibrator?.vibrate(vibrationEffect, attributes)
            } else {
                vibrator?.vibrate(500)
            }
        }
    }
}
