/*
 * Runs location requests for the app as one shared object, in front of the ordered list of
 * providers from its config and a bound LocationService. A call to requestLocation first starts
 * and binds the service. Once LocationService reports the bind, the stored request is replayed,
 * permission is asked for, and the current provider gets the request with this object as its
 * listener. Provider events come back through locationEventReceived to every registered listener,
 * and they drive result counting, a per-request timeout and teardown in stopService. init must run
 * first, because most service and notification paths read the context reference.
 */
package com.renvolia.framework.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.ServiceCompat

import app.lifecycle.AppLifecycleManager

import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.RequestType
import com.renvolia.framework.location.LocationService.Companion.ACTION_REQUEST_LOCATION

import locationbase.BaseBinder
import locationbase.LocationListener
import locationbase.LocationProvider
import locationbase.LocationProviderListener
import locationbase.LocationRequest

import permission.LocationController
import permission.PermissionRequest

import app.logging.Logger
import com.renvolia.templateapp.R

import permissionhelper.PermissionRequester
import permissionhelper.PermissionUtils

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * This is a Kotlin object, so every caller and the service share all the state below, and only one
 * request is tracked at a time.
 */
object LocationManager : BaseBinder<LocationConfig>(),
    LocationController,
    LocationListener,
    LocationProviderListener,
    ServiceConnection {

    /**
     * Holds the latest request passed to requestLocation. Nothing in this object clears it, so
     * requestLocation() and the permission callback can replay it.
     */
    private var currentRequest: LocationRequest? = null
    /**
     * Index into config.locationProviders of the provider in use. Only advanceProvider moves it
     * forward, and only clearDown sets it back to 0.
     */
    private var providerIndex = 0
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Counts updates received for the current non-tracking request; startLocationRequest sets it
     * to zero each time it runs.
     */
    private var resultCount: Int = 0
    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyListeners is
     * iterating, without a ConcurrentModificationException.
     */
    private val listeners: MutableList<LocationListener> = CopyOnWriteArrayList(ArrayList())
    private var service: LocationService? = null
    /**
     * Set once LocationService hands itself over in onServiceBound, or when the connection
     * callback fires. requestLocation reads it to choose between asking for permission and
     * starting the service first.
     */
    private var bound = false
    private var foregroundActive = false
    /**
     * A lateinit property, so any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var contextRef: WeakReference<Context>
    private var notificationManager: NotificationManager? = null
    /**
     * Ticker for the active timeout. startTimeout replaces it without closing the old one, so
     * restartTimeout cancels first.
     */
    private var timeoutChannel: ReceiveChannel<Unit>? = null

    /**
     * Starts as the shared default, whose provider list and lifecycle manager are both null.
     * getCurrentProvider therefore returns null until a config with providers is set.
     */
    override var config: LocationConfig = LocationConfig.defaultConfig
        set(value) {
            Logger.d(this, "setConfig")
            field = value
        }

    /* --------------------------------------------------- */

    // #region Internal Functions
    private fun advanceProvider() {
        providerIndex++
    }

    private fun cancelTimeout() {
        timeoutChannel?.cancel()
    }

    /**
     * Common end of a failed request: stops the timer, then unbinds and stops the service and
     * cleans up the providers.
     */
    private fun finishRequest() {
        cancelTimeout()
        stopService()
    }

    /**
     * Dispatch the location event to listeners
     *
     * @param evt [AIMLocationEvent]
     */
    private fun fireLocationEvent(evt: AIMLocationEvent) {
        Logger.i(this, "fireLocationEvent $evt")
        notifyListeners(evt)
        // Listeners always hear the event first. An update then counts toward the request, and a
        // failure tears it down. Other types, such as the permission events, change no state here.
        when (evt.event) {
            AIMLocationEvent.LocationEventType.UPDATED -> {
                handleRequestResult()
            }
            AIMLocationEvent.LocationEventType.REQUEST_FAILED -> {
                finishRequest()
            }
            else -> {
                /* ignore */
            }
        }
    }

    /**
     * Safely retrieve the context
     *
     * @return [Context] or null
     */
    private fun getContext(): Context? = contextRef.get()

    /**
     * Returns the current provider for the active request
     *
     * @return [LocationProvider]
     */
    private fun getCurrentProvider(): LocationProvider? {
        with(config) {
            val providers = locationProviders
            // Returns null when no providers are configured or providerIndex has run past the end;
            // startProvider reads that as no provider left.
            return if (providers != null && providers.isNotEmpty() && providerIndex < providers.size) {
                providers[providerIndex]
            } else null
        }
    }

    /**
     * Called once the provider has delivered a location update
     */
    private fun handleRequestResult() {
        // TRACK_LOCATION requests are never counted here, so they are not ended by their number of
        // updates.
        currentRequest?.let { req ->
            if (req.type != RequestType.TRACK_LOCATION) {
                resultCount++
                Logger.d(req, "locationRequestResultsReceived $resultCount")
                // Example: with numberOfRequests 3, the first two updates each restart the timeout
                // and the third stops the service. A value of 0 or 1 stops on the first update.
                if (resultCount >= (currentRequest?.numberOfRequests ?: 0)) {
                    Logger.i(req, "All requests have been processed")
                    cancelTimeout()
                    stopService()
                } else {
                    restartTimeout(req.type, req.timeoutSeconds)
                }
            }
        }
    }

    /**
     * Checks if the background location permission (API level 29+) and the foreground service location
     * permission (API level 34+) have been granted
     *
     * @return Boolean
     */
    private fun hasBackgroundLocationPermission(context: Context?) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) true
    else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // From API 29 to 33 only background location is needed. Below 29 the check passes, and
        // from 34 the foreground service location permission is needed as well. A missing context
        // counts as not granted.
        context?.let {
            PermissionUtils.hasBackgroundLocationPermission(it)
        } ?: false
    } else {
        context?.let {
            PermissionUtils.hasBackgroundLocationPermission(it) &&
                    PermissionUtils.hasForegroundServiceLocationPermission(it)
        } ?: false
    }

    /**
     * Notify the registered listeners an event has occurred
     *
     * @param evt [AIMLocationEvent]
     */
    private fun notifyListeners(evt: AIMLocationEvent) {
        listeners.forEach { l ->
            l.locationEventReceived(evt)
        }
    }

    /**
     * The timeout coroutine runs this on the main dispatcher. The service is stopped before
     * listeners hear REQUEST_FAILED. The failure handling then runs finishRequest, which calls
     * stopService again on state that is already cleared.
     */
    internal fun onRequestTimeout() {
        Logger.i(this, "onRequestTimeout")
        stopService()
        fireLocationEvent(
            AIMLocationEvent(
                this,
                AIMLocationEvent.LocationEventType.REQUEST_FAILED,
                null,
                Bundle().apply {
                    putString("gs_exception", "Location request timed out")
                }
            )
        )
    }

    @SuppressLint("InlinedApi")
    private fun pushServiceToForeground() {
        Logger.d(this, "pushServiceToForeground")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Going foreground needs a notification and a service reference; when either is
                // null, startForeground is not called.
                if (hasBackgroundLocationPermission(contextRef.get())) {
                    getNotification()?.let { notification ->
                        service?.let {
                            // Uses the location foreground-service type, which from API 34 needs
                            // the FOREGROUND_SERVICE_LOCATION permission checked above.
                            ServiceCompat.startForeground(
                                it, 111,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                            )
                        }
                        foregroundActive = false
                    }
                } else {
                    Logger.e(
                        this,
                        "ACCESS_BACKGROUND_LOCATION and FOREGROUND_SERVICE_LOCATION are required to access location when the app is in background"
                    )
                    // Only listeners are told here; the service stays bound and the request is not
                    // torn down.
                    notifyListeners(
                        AIMLocationEvent(
                            this,
                            AIMLocationEvent.LocationEventType.PERMISSION_DENIED
                        )
                    )
                }
            }
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                Logger.w(
                    this,
                    "Cannot start foreground service whilst app is in the background API 31+"
                )
            } else {
                Logger.e(this, e)
            }
            // From API 31 the system may refuse a foreground start while the app is in the
            // background. In every failure case listeners get REQUEST_FAILED directly, without
            // finishRequest.
            notifyListeners(
                AIMLocationEvent(
                    this,
                    AIMLocationEvent.LocationEventType.REQUEST_FAILED
                )
            )
        }
    }

    private fun removeServiceFromForeground() {
        Logger.d(this, "removeServiceFromForeground")
        // Drops the foreground state and removes its notification; the service itself keeps
        // running and stays bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service?.let { s ->
                ServiceCompat.stopForeground(s, ServiceCompat.STOP_FOREGROUND_REMOVE)
            }
        }
    }

    /**
     * Start/restart the location request
     */
    private fun startLocationRequest(request: LocationRequest, activity: Activity?) {
        // Restarting the timer replaces any timer left by an earlier attempt. resultCount goes to
        // zero so earlier updates don't count toward this request.
        restartTimeout(request.type, request.timeoutSeconds)
        resultCount = 0
        // Registers this object on the provider for events and for not-supported callbacks before
        // asking it. Nothing happens when there is no provider at providerIndex.
        getCurrentProvider()?.apply {
            addLocationListener(this@LocationManager)
            setLocationProviderListener(this@LocationManager)
            requestLocation(request, activity)
        }
    }

    /**
     * Restart the request timeout
     */
    private fun restartTimeout(
        requestType: RequestType,
        requestTimeoutSeconds: Int
    ) {
        // Cancelling first keeps a single timer alive; startTimeout alone would overwrite
        // timeoutChannel and leave the old ticker running, still able to fire onRequestTimeout.
        cancelTimeout()
        startTimeout(requestType, requestTimeoutSeconds)
    }

    /**
     * Set the activity reference (weak)
     *
     * @param pActivity [Activity]?
     * */
    private fun setActivity(pActivity: Activity?) {
        // A weak reference, so the permission callback may read back null once the activity is
        // gone.
        activityRef = WeakReference(pActivity)
    }

    /**
     * Set the current location request.
     *
     * @param pCurrentLocationRequest [LocationRequest]
     * */
    private fun setCurrentRequest(pCurrentLocationRequest: LocationRequest) {
        currentRequest = pCurrentLocationRequest
    }

    /**
     * Fallback after a provider reports it is not supported. It moves to the next provider in
     * config order and runs the whole requestLocation path again, using the lifecycle manager's
     * current activity rather than the stored one. Past the last provider the request fails.
     * Example: with two providers, a second refusal leaves providerIndex at 2 and fires
     * REQUEST_FAILED.
     */
    private fun startProvider() {
        cancelTimeout()
        advanceProvider()
        if (getCurrentProvider() != null) {
            currentRequest?.let { requestLocation(it, config.lifecycleManager?.currentActivity) }
        } else {
            Logger.d(this, "No supported providers can be found to complete the request")
            fireLocationEvent(
                AIMLocationEvent(
                    this,
                    AIMLocationEvent.LocationEventType.REQUEST_FAILED
                )
            )
        }
    }

    /**
     * Ensure the timeout and timer are set on the request
     * @param pRequestType [RequestType]
     */
    private fun startTimeout(pRequestType: RequestType, pRequestTimeoutSeconds: Int) {
        // Only these two one-shot types get a timeout; TRACK_LOCATION and any other type run
        // without one.
        if (pRequestType == RequestType.LAST_KNOWN_LOCATION || pRequestType == RequestType.CURRENT_LOCATION) {
            // Creates a new main-dispatcher scope for each timer; only cancelling the channel ends
            // its coroutine.
            val timerScope = CoroutineScope(Dispatchers.Main)
            // The ticker emits at once and then once every timeout period. Example: timeoutSeconds
            // 10 gives ticks at 0 ms and 10000 ms. The first receive takes the immediate tick, and
            // the loop's tick at 10 s calls onRequestTimeout and then cancels the channel. If
            // cancelTimeout runs before that, the loop ends with no timeout.
            timeoutChannel = ticker(
                delayMillis = 1000L * pRequestTimeoutSeconds,
                initialDelayMillis = 0
            ).also { c ->
                timerScope.launch {
                    c.receive()
                    for (tick in c) {
                        onRequestTimeout()
                        c.cancel()
                    }
                }
            }
        }
    }

    /**
     * The plain start intent carries no action, so onStartCommand ignores it. Only the action on
     * the bind intent makes LocationService replay the request once the bind arrives.
     */
    private fun startService(action: String) {
        Logger.d(this, "startService")
        getContext()?.let { safeContext ->
            try {
                // From API 26, an app in the background takes the foreground path instead of
                // startService. Before the first bind, service is still null, so no
                // startForeground call happens yet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config.lifecycleManager?.isAppInBackground == true) {
                    pushServiceToForeground()
                } else {
                    safeContext.startService(
                        Intent(safeContext, LocationService::class.java)
                    )
                }
                safeContext.bindService(
                    Intent(safeContext, LocationService::class.java).also {
                        it.action = action
                    },
                    this,
                    Context.BIND_AUTO_CREATE
                )
            } catch (e: Exception) {
                // Failures here only reach the listeners. bound stays false, so the next
                // requestLocation tries to start the service again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    Logger.w(
                        safeContext,
                        "Cannot start foreground service whilst app is in the background API 31+"
                    )
                } else {
                    Logger.e(safeContext, e)
                }
                notifyListeners(
                    AIMLocationEvent(
                        safeContext,
                        AIMLocationEvent.LocationEventType.REQUEST_FAILED
                    )
                )
            }
        }
    }

    /**
     * Finish the request and stop any active location providers
     */
    private fun stopService() {
        Logger.d(this, "stopService")
        // unbindService is skipped unless bound, because unbinding a connection that was never
        // bound throws IllegalArgumentException.
        if (bound) {
            getContext()?.let {
                it.unbindService(this)
            }
            bound = false
        } else Logger.d(this, "Service not bound")
        service?.stopSelf()
        service = null
        foregroundActive = false
        // Cleans up every configured provider, not only the current one, and leaves providerIndex
        // unchanged.
        config.locationProviders?.forEach { p ->
            p.cleanUp()
        }
    }
    // #endregion

    /* --------------------------------------------------- */

    // #region Public API
    /**
     * Register a [LocationListener] for updates
     * @param pListener [LocationListener] to register
     * */
    override fun addLocationListener(pListener: LocationListener) {
        // Ignores duplicates, so each listener is notified at most once per event.
        if (!listeners.contains(pListener)) {
            listeners.add(pListener)
        }
    }

    /**
     * Called by the [AppLifecycleManager] once the app has entered the background
     */
    override fun appEnteredBackground() {
        // Only a bound service is pushed to the foreground here.
        if (bound) {
            pushServiceToForeground()
        }
    }

    /**
     * Called by the [AppLifecycleManager] once the app reenters the foreground
     */
    override fun appEnteredForeground() {
        removeServiceFromForeground()
    }

    /**
     * Cancels the current request, unbinds the service and clean up the [LocationProvider]'s
     */
    override fun cancelRequest() {
        Logger.i(this, "cancelRequest")
        stopService()
    }

    /**
     * Called once the manager is not needed
     * Reset the request state
     * Remove listeners
     */
    override fun clearDown() {
        // Full reset: provider order starts over, the timer stops, the service is torn down and
        // all listeners are dropped, so callers must register again afterwards.
        providerIndex = 0
        resultCount = 0
        foregroundActive = false
        cancelTimeout()
        stopService()
        listeners.clear()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotification(): Notification? {
        // Returns null once the context held by init is gone. The channel id and name are both the
        // app name. Creating a channel that already exists leaves it in place, apart from name and
        // description updates, so this can run on every foreground start.
        getContext()?.let { c ->
            val channelName = c.getString(R.string.app_name)
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelName, channelName, importance)
            channel.description = channelName
            channel.setShowBadge(false)
            channel.setSound(null, null)
            // notificationManager is null until init runs, and in that case the channel is not
            // created here.
            notificationManager?.createNotificationChannel(channel)
            Notification.Builder(
                c,
                channelName
            ).apply {
                setContentTitle(c.getString(R.string.app_name))
                // Uses the current request's own text when it has one, otherwise a generic string.
                setContentText(
                    currentRequest?.notificationMessageText
                        ?: c.getString(R.string.generic_location_request_notification_text)
                )
                setSmallIcon(R.drawable.location_request_notification_small_icon)
            }.also {
                return it.build()
            }
        }
        return null
    }

    /**
     * Initialise the manager
     * Create the notification manager that is used when starting the application background
     */
    fun init(context: Context) {
        Logger.d(this, "init")
        // Keeps only a weak reference; once the context is collected, getContext returns null and
        // its callers skip their work.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        contextRef = WeakReference(context)
    }

    /**
     * Receives an update from the current [LocationProvider]
     *
     * @param pEvent [AIMLocationEvent]
     * */
    override fun locationEventReceived(pEvent: AIMLocationEvent) {
        fireLocationEvent(pEvent)
    }

    /**
     * Only stops the timer; this method does not touch the provider.
     */
    override fun onPauseRequest() {
        cancelTimeout()
    }

    override fun onPermissionRequestComplete(granted: Boolean) {
        Logger.i(this, "onPermissionRequestComplete granted : $granted")
        // If granted, listeners hear PERMISSION_GRANTED and then the stored request goes to the
        // current provider. If denied, they hear PERMISSION_DENIED and then REQUEST_FAILED. The
        // failure handling already tears down, so the final stopService finds nothing bound.
        if (granted) {
            fireLocationEvent(
                AIMLocationEvent(
                    this,
                    AIMLocationEvent.LocationEventType.PERMISSION_GRANTED
                )
            )
            currentRequest?.also { startLocationRequest(it, activityRef?.get()) }
        } else {
            fireLocationEvent(
                AIMLocationEvent(
                    this,
                    AIMLocationEvent.LocationEventType.PERMISSION_DENIED
                )
            )
            fireLocationEvent(
                AIMLocationEvent(
                    this,
                    AIMLocationEvent.LocationEventType.REQUEST_FAILED,
                    null,
                    Bundle().apply {
                        putString(
                            "gs_exception", "Do not have permission to " +
                                    "request location"
                        )
                    }
                )
            )
            stopService()
        }
    }

    override fun onProviderNotSupported(pProvider: LocationProvider) {
        Logger.d(this, "Provider not supported fallback to next provider")
        startProvider()
    }

    /**
     * Starts a new full timeout, not the time that was left. Example: a 10 s request paused at 7 s
     * gets another 10 s after resume.
     */
    override fun onResumeRequest() {
        currentRequest?.also { startTimeout(it.type, it.timeoutSeconds) }
    }

    /**
     * LocationService.onBind calls this before it handles the bind intent's action, so service is
     * set and bound is true when the stored request is replayed.
     */
    fun onServiceBound(pService: LocationService) {
        Logger.d(this, "onServiceBound")
        service = pService
        if (config.lifecycleManager?.isAppInBackground == true || foregroundActive) {
            pushServiceToForeground()
        }
        bound = true
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.d(this, "onServiceConnected")
        bound = true
    }

    /**
     * The system calls this only when the bound service's process is lost, not on unbindService,
     * which is why stopService clears bound itself.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.d(this, "onServiceDisconnected")
        bound = false
    }

    override fun removeLocationListener(pListener: LocationListener) {
        listeners.remove(pListener)
    }

    /**
     * Request a specific type of location
     *
     * @param pLocationRequest [LocationRequest]
     */
    override fun requestLocation(
        pLocationRequest: LocationRequest,
        activity: Activity?
    ) {
        Logger.i(this, "requestLocation $pLocationRequest")
        config.lifecycleManager?.addActivityLifeCycleCallback(this)
        setCurrentRequest(pLocationRequest)
        setActivity(activity)
        // Works in two phases. The first call finds no bound service and only starts one; the bind
        // then replays this request through requestLocation(), which comes back here with bound
        // true. With an activity and a lifecycle manager, permission is asked and
        // onPermissionRequestComplete continues. With no activity, the provider is asked at once.
        // With an activity but no lifecycle manager, nothing further happens.
        if (bound) {
            // Asks for fine location only when the request wants it and the manifest declares it;
            // otherwise only coarse location is asked for.
            activity?.also { a ->
                config.lifecycleManager?.also { lm ->
                    PermissionRequester.requestPermission(
                        a,
                        PermissionRequest(
                            lm,
                            if (pLocationRequest.useFineLocationWhereAvailable && PermissionUtils.fineLocationPermissionExistsInManifest(a))
                                listOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                )
                            else listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                            pLocationRequest.permissionRationalText,
                            this
                        )
                    )
                }
            } ?: kotlin.run {
                startLocationRequest(pLocationRequest, activity)
            }
        } else startService("${LocationService::class.java.name}$ACTION_REQUEST_LOCATION")
    }

    /**
     * Replays the stored request with the remembered activity and does nothing if no request was
     * ever made. LocationService calls this after binding.
     */
    override fun requestLocation() {
        Logger.i(this, "requestLocation")
        currentRequest?.also { r ->
            requestLocation(r, activityRef?.get())
        }
    }
// #endregion
}
