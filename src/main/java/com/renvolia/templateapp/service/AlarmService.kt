/*
 * Plays the current station as an alarm once app startup has finished, and answers the cancel and
 * snooze actions. handleAlarm waits for the startup callback before calling playAlarm. onSnooze
 * stops the player and calls playAlarm again from a ticker coroutine after the snooze period,
 * while onCancel stops everything. The canceled and snoozing flags are shared by these paths and
 * gate every playback.
 */
package com.renvolia.templateapp.service

import media.MediaService
import alarm.NotificationHelper
import app.logging.logDebug
import app.logging.logInfo
import app.logging.logWarn

import com.renvolia.framework.alarm.Alarm
import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.startup.StartupHelper
import com.renvolia.templateapp.model.startup.StartupHelper.StartupCallback.Status

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker

class AlarmService : NotificationHelper() {

    /**
     * Set once by onCancel and never cleared, so no later playAlarm call on this instance plays.
     */
    var canceled = false
    /**
     * True from onSnooze until its ticker fires; while it is set, playAlarm does nothing.
     */
    var snoozing = false

    internal fun playAlarm(snoozeMin: Int, service: MediaService) {
        if (!snoozing && !canceled) {
            service.play()
            // With a snoozeMin of zero or less the service stops itself right after starting
            // playback.
            if (snoozeMin <= 0) {
                stopSelf()
            }
        }
    }

    override fun handleAlarm(alarmId: Int?) {

        logDebug("handleAlarm: $alarmId")

        // Nothing happens when no alarm is stored under alarmId.
        Alarm.alarms[alarmId]?.let { alarm ->
            App.instance?.startup(object : StartupHelper.StartupCallback {
                override fun onCompleteWithStatus(status: Status?) {
                    when (status) {
                        Status.STATUS_INITIALISED -> {
                            logInfo("App initialisation successful starting alarm service")
                            TemplateAppCore.currentStation?.let { playAlarm(alarm.snoozeMin, it)
                            }
                        }
                        Status.ALREADY_INITIALISED -> {
                            logInfo("The app was already initialised starting alarm service")
                            TemplateAppCore.currentStation?.let {
                                playAlarm(alarm.snoozeMin, it) }
                        }
                        else -> {
                            logWarn("There was a problem initialising the app")
                            stopSelf()
                        }
                    }
                }
            }, Core, Player)
        }
    }

    override fun onCancel(alarmId: Int?) {
        canceled = true
        Player.stop()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSnooze(alarmId: Int?) {

        val alarm = Alarm.alarms[alarmId] ?: return
        val snoozeTime = alarm.alarmSnoozeMin
        Player.stop()
        snoozing = true
        // The period is the snooze length in milliseconds, for example 5 minutes gives 300000,
        // with no initial delay.
        val ticker = ticker(TimeUnit.MINUTES.toMillis(snoozeTime.toLong()), 0)

        CoroutineScope(Dispatchers.Main).launch {
            for (tick in ticker) {
                // The first tick arrives immediately, so wait for the next one before playing
                ticker.receive()
                // Cancelling closes the channel, so the for loop body runs only once.
                ticker.cancel()
                snoozing = false
                TemplateAppCore.currentStation?.let {
                    playAlarm(alarm.snoozeMin, it)
                }
            }
        }
    }
}
