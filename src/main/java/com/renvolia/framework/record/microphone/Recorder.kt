/*
 * Singleton that records microphone audio with MediaRecorder into the cache directory, as a
 * RecordingRequest describes. startRecording stores the request as pendingRequest. It then starts
 * at once if RECORD_AUDIO is granted, or asks for the permission and continues in
 * onPermissionRequestComplete. While recording, a ticker coroutine sends progress events and stops
 * the recorder once the duration is reached. Every state change reaches the listeners as an
 * AIMMicrophoneRecordEvent carrying pendingRequest. init must run before anything else, since
 * contextRef is lateinit.
 */
package com.renvolia.framework.record.microphone

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import app.logging.Logger
import permissionrequest.MicrophoneRecorder
import permission.PermissionRequest
import permissionhelper.PermissionRequester
import recording.RecorderBase
import recording.RecordingListener
import recording.RecordingRequest

/*
    Utility for recording audio from device microphone input.
    First initialise the recorder with a context (required to check for microphone permissions)
        Recorder.init(context)
    The app must add the microphone permission to its manifest
        <uses-permission android:name="android.permission.RECORD_AUDIO"/>
    Add a listener to receive updates on record state and progress
        Recorder.addRecordListener(listener)
    To start the recording:
        Recorder.startRecording(request)
    The app receives updates via the listener.
    When finished the listener can be removed and the recorder cleared down
        Recorder.removeRecordListener(listener)
        Recorder.clearDown()
 */

object Recorder : RecorderBase<RecordingConfig>(), MicrophoneRecorder {

    /**
     * Computed once on first use and then fixed. It ends in a separator so the request's file name
     * can be appended directly.
     */
    private val filePath: String by lazy {
        "${this.getContext()?.cacheDir}${File.separator}"
    }
    /**
     * Weak, so the singleton does not keep the context alive. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contextRef: WeakReference<Context>
    private var mediaRecorder: MediaRecorder? = null
    override var config: RecordingConfig = RecordingConfig.defaultConfig

    /**
     * Copy-on-write, so a listener may add or remove listeners during notification without a
     * ConcurrentModificationException; the loop works on a snapshot.
     */
    private val listeners: MutableList<RecordingListener> = CopyOnWriteArrayList(ArrayList<RecordingListener>())

    internal fun notifyListeners(evt: AIMMicrophoneRecordEvent) {
        Logger.i(this, "notifyListeners $evt")
        listeners.forEach {
            it.microphoneRecordingEventReceived(evt)
        }
    }

    /**
     * The request being recorded or waiting for permission. Every event carries it. stopRecording
     * and a permission denial reset it to null.
     */
    internal var pendingRequest: RecordingRequest? = null

    private fun setPendingRequest(request: RecordingRequest) {
        pendingRequest = request
    }

    /**
     * Returns silently if the context has been collected. It cancels any running timer and
     * releases an earlier recorder before building a new one, so only one recorder is live at a
     * time.
     */
    private fun startMediaRecorder(request: RecordingRequest) {
        val context = contextRef.get() ?: return
        cancelTimer()
        mediaRecorder?.release()
        mediaRecorder = null
        // On Android S and above the recorder comes from a factory that takes the context; below
        // that, the no-argument constructor is used.
        mediaRecorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorderApi31.create(context)
        } else MediaRecorder()).apply {
            // MediaRecorder's state machine needs the source before the output format, and the
            // encoder after the format, all before prepare().
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(request.outputFormat)
            setOutputFile(filePath + request.outPutFileName)
            setAudioEncoder(request.audioEncoder)
            setAudioChannels(request.numberOfChannels)
            setAudioEncodingBitRate(request.encodingBitRate)
            setAudioSamplingRate(request.sampleRate)
            try {
                prepare()
            } catch (e: IOException) {
                Logger.e(this, e, "prepare() failed")
                // On prepare failure the listeners get only RECORDING_FAILED: no file URI, no
                // STARTED event and no timer.
                notifyListeners(AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_FAILED, pendingRequest))
                return@startMediaRecorder
            }
            // The URI is set on the request's content before STARTED goes out, so listeners can
            // read it. The authority must match a declared FileProvider.
            getContext()?.let { context ->
                pendingRequest?.content?.recordedFileUri = FileProvider.getUriForFile(context, "${context.packageName}.record.microphone.RecordedFileProvider", File(context.cacheDir,request.outPutFileName))
            }
            // STARTED is sent before start(), so a failing start() gives listeners STARTED
            // followed by FAILED.
            notifyListeners(AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_STARTED, pendingRequest))
            try {
                start()
            } catch (e: IllegalStateException) {
                Logger.e(this, e, "start() failed")
                release()
                notifyListeners(AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_FAILED, pendingRequest))
                return@startMediaRecorder
            }
            // The timer is only scheduled after start() succeeds.
            startRecordingTimer(request.durationMs, request.progressUpdateInterval)
        }
    }

    private var tickerChannel: ReceiveChannel<Unit>? = null

    @OptIn(ObsoleteCoroutinesApi::class)
    private fun startRecordingTimer(durationMs: Long, progressUpdateInterval: Long) {
        // The first tick comes after one interval, then one every interval. With interval 500 and
        // duration 2000, progress reads 25, 50, 75, 100 and the fourth tick stops. With duration
        // 1200 it reads about 41.7, 83.3 and then 125 before stopping.
        val tickerChannel = ticker(progressUpdateInterval, progressUpdateInterval)
        var time = 0L
        this.tickerChannel = tickerChannel
        // Runs on the main dispatcher, so listener callbacks and the automatic stop happen on the
        // main thread. The loop ends when cancelTimer cancels the channel.
        CoroutineScope(Dispatchers.Main).launch {

            for (event in tickerChannel) {
                time += progressUpdateInterval
                val progress = (time.toFloat() / durationMs) * 100f
                val evt = AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_PROGRESS, pendingRequest, Bundle().apply {
                    putFloat("progress", progress)
                })
                notifyListeners(evt)
                if (time >= durationMs) {
                    // stopRecording cancels this same channel, which ends the for loop.
                    stopRecording()
                }
            }
        }
    }

    private fun cancelTimer() {
        tickerChannel?.cancel()
        tickerChannel = null
    }

    override fun addRecordListener(listener: RecordingListener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun clearDown() {
        Logger.d(this, "clearDown")
        // Stops only when a request is pending; stopRecording itself also resets pendingRequest.
        pendingRequest?.let { stopRecording() }
        pendingRequest = null
        listeners.clear()
    }

    /**
     * Resolves the stored URI's path under the data directory with the same containment check the
     * provider uses. Returns true only when a file was actually deleted. It returns false when
     * there is no URI or context, the package lookup fails, the path escapes, or the delete fails.
     */
    override fun deleteRecording(request: RecordingRequest): Boolean {
        return request.content.recordedFileUri?.let { uri->
            getContext()?.let { context ->
                try {
                    val applicationInfo = context.packageManager?.getPackageInfo(context.packageName, 0)?.applicationInfo
                    val path = applicationInfo?.dataDir
                    uri.path?.let { uriPath -> fileInside(path, uriPath)?.delete() }
                }
                catch (e: PackageManager.NameNotFoundException) {
                    Logger.w(context, e, "Error Package name not found ")
                    null
                }
            }
        } ?: false
    }

    private fun fileInside(dir: String?, relativePath: String): File? {
        return try {
            val base = File(dir ?: "").canonicalFile
            val file = File(dir, relativePath).canonicalFile
            var current: File? = file
            while (current != null) {
                if (current == base) return file
                current = current.parentFile
            }
            null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Null once the context has been collected. It throws if init was never called.
     */
    fun getContext() = contextRef.get()

    fun init(context: Context) {
        Logger.d(this, "init")
        contextRef = WeakReference(context)
    }

    /**
     * If permission is granted without startRecordingFollowingPermission, the request stays
     * pending and nothing starts. A denial sends PERMISSION_DENIED and drops the request.
     */
    override fun onPermissionRequestComplete(granted: Boolean) {
        if (granted) {
            Logger.i(this, "Permission granted")
            notifyListeners(AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.PERMISSION_GRANTED, pendingRequest))
            pendingRequest?.let { request ->
                if (request.startRecordingFollowingPermission) {
                    startMediaRecorder(request)
                    return
                }
            }
        } else {
            Logger.i(this, "Permission denied")
            notifyListeners(AIMMicrophoneRecordEvent(AIMMicrophoneRecordEvent.MicrophoneEventType.PERMISSION_DENIED, pendingRequest))
            pendingRequest = null
        }
    }

    override fun removeRecordListener(listener: RecordingListener) {
        listeners.remove(listener)
    }

    /**
     * Returns without any event if the context is gone. If permission is missing and the config
     * has no lifecycle manager or current activity, no prompt is shown and the request just stays
     * pending.
     */
    override fun startRecording(request: RecordingRequest) {
        Logger.i(this, "startRecording $request")
        val context = contextRef.get() ?: return
        setPendingRequest(request)

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pendingRequest?.let { startMediaRecorder(it) }
        } else (config.lifecycleManager?.currentActivity)?.let { activityContext ->
            config.lifecycleManager?.let { lifecycleManager ->
                PermissionRequester.requestPermission(
                    activityContext,
                    PermissionRequest(
                        lifecycleManager,
                        listOf(android.Manifest.permission.RECORD_AUDIO),
                        request.permissionRationalText,
                        this
                    )
                )
            }
        }
    }

    override fun stopRecording() {
        Logger.i(this, "stopRecording")
        // The timer is cancelled first, so no progress event can follow the final stop event.
        cancelTimer()
        mediaRecorder?.apply {
            // stop() throws when no data was captured: the file is then unusable and the
            // recording failed.
            val event = try {
                stop()
                AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_STOPPED
            } catch (e: Exception) {
                Logger.e(this, e, "problem stopping recording")
                AIMMicrophoneRecordEvent.MicrophoneEventType.RECORDING_FAILED
            }
            release()
            // Listeners get the final event while pendingRequest is still set. When no recorder
            // exists, no event is sent, but the request is still cleared below.
            notifyListeners(AIMMicrophoneRecordEvent(event, pendingRequest))
        }
        mediaRecorder = null
        pendingRequest = null
    }
}
