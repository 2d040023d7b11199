/*
 * Forwards analytics events to the AT Internet tracker, mapping page views to screen views and
 * stream and podcast start, stop, pause and resume events to live and on-demand audio calls.
 * Assigning config sets up the tracker and a media player in a coroutine on the main dispatcher;
 * until that has run, tracker and player stay null and every send call does nothing. A play event
 * replaces the stored live or on-demand stream, and later stop, pause and resume events act on
 * that stored stream. Each send method catches and logs exceptions instead of passing them to the
 * caller.
 */
package com.renvolia.framework.analytics.atinternet

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Audio
import com.atinternet.tracker.LiveAudio
import com.atinternet.tracker.MediaPlayer
import com.atinternet.tracker.RichMedia
import com.atinternet.tracker.Tracker
import com.renvolia.framework.analytics.atinternet.AnalyticsProviderATInternet.Parameters.*
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AbstractAnalyticsProvider
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger

class AnalyticsProviderATInternet : AbstractAnalyticsProvider<AnalyticsConfig>() {

    /**
     * The property initializer writes the backing field directly, so the default config does not
     * run applyConfig; the tracker is set up only once a config is assigned afterwards.
     */
    override var config = AnalyticsConfig.defaultConfig
        set(value) {
            field = value
            applyConfig(value)
        }
    /**
     * All four are filled in asynchronously or by events: tracker and player by applyConfig, the
     * two stream fields by each play event, which the matching stop, pause and resume events then
     * read.
     */
    private var tracker: Tracker? = null
    private var player: MediaPlayer? = null
    private var liveAudioStream: LiveAudio? = null
    private var odAudioStream: Audio? = null

    private fun applyConfig(config: AnalyticsConfig) {
        Logger.d(this, "init")
        // Each config assignment launches its own setup, so assigning twice calls Players().add()
        // again and player ends up pointing at whichever setup ran last.
        CoroutineScope(Dispatchers.Main).launch {
            tracker = ATInternet.getInstance().defaultTracker
            tracker?.apply {
                // Every entry of values is passed to the tracker as is, including player_id, which
                // is also read separately below.
                config.values.forEach {
                    setConfig(it.key, it.value, {
                        Logger.d(this@AnalyticsProviderATInternet, "ATI Tracker ${it.key} is now updated")
                    })
                }
                if (config.loggingEnabled) {
                    this.Context().setLevel2(2)
                }
                player = this.Players()?.add()

                //If the player id comes in as a String, convert it to an Integer
                config.values[PLAYER_ID]?.let { value ->
                    when (value) {
                        is Int -> player?.apply { playerId = value }
                        is String -> try {
                            // For a String player id, "12" gives 12, while "abc" logs a warning
                            // and yields null so playerId is left unchanged; values of any other
                            // type are ignored.
                            value.toInt()
                        } catch (exception: NumberFormatException) {
                            Logger.w(this@AnalyticsProviderATInternet, "Could not parse player id")
                            null
                        }?.let { id -> player?.apply { playerId = id } }
                    }
                }
            }
        }
    }

    override val name: String
        get() = "atInternet"

    /**
     * Nothing is released here; tracker, player and any stored streams stay as they are.
     */
    override fun clearDown() {}

    override fun sendEvent(eventName: String,
                           eventType: AIMAnalyticEvent.NamedEvent,
                           values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>,
                           mappedParams: HashMap<String, String>) {
        // Picks a handler by comparing eventType with known Event constants; any other type is
        // dropped without logging. Page views read the screen name from values, while audio events
        // read ids and duration from mappedParams under the Parameters names.
        if (eventType == AIMAnalyticEvent.Event.PAGE_VIEW) {
            sendScreenView(values[AIMAnalyticEvent.PlaceHolder.SCREEN_NAME], mappedParams)
        } else if (eventType == AIMAnalyticEvent.Event.STREAM_START) {
            sendLiveAudioPlay(mappedParams[LIVE_AUDIO_ID.parameterName], mappedParams)
        } else if (eventType == AIMAnalyticEvent.Event.STREAM_STOP) {
            sendLiveAudioStop()
        } else if (eventType == AIMAnalyticEvent.Event.STREAM_PAUSE) {
            sendLiveAudioPause()
        } else if (eventType == AIMAnalyticEvent.Event.STREAM_RESUME) {
            sendLiveAudioResume()
        } else if (eventType == AIMAnalyticEvent.Event.PODCAST_START) {
            // Duration arrives as a string and is parsed to an Int inside sendODAudioPlay.
            sendODAudioPlay(mappedParams[OD_AUDIO_ID.parameterName],
                    mappedParams[OD_AUDIO_DURATION.parameterName],
                    mappedParams)
        } else if (eventType == AIMAnalyticEvent.Event.PODCAST_STOP) {
            sendODAudioStop()
        } else if (eventType == AIMAnalyticEvent.Event.PODCAST_PAUSE) {
            sendODAudioPause()
        } else if (eventType == AIMAnalyticEvent.Event.PODCAST_RESUME) {
            sendODAudioResume()
        }
    }

    private fun sendScreenView(pageName: String?, mappedParams: HashMap<String, String>) {
        Logger.d(this, "sendScreenViewEvent pageName: $pageName mappedParams:$mappedParams")
        // pageName is null when values has no SCREEN_NAME entry, and it is passed on unchanged.
        try {
            tracker?.apply {
                Screens()?.add(pageName)?.sendView()
            }
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send Screen View Event")
        }
    }

    private fun sendLiveAudioPlay(id: String?, mappedParams: HashMap<String, String>) {
        Logger.d(this, "sendLiveAudioPlayEvent id: $id mappedParams:$mappedParams")
        try {
            player?.apply {
                // Clears earlier live audio entries on this player so only the new stream is held
                // there.
                LiveAudios().removeAll()
                liveAudioStream = LiveAudios().add(id)
                // Missing themes become empty strings rather than null.
                liveAudioStream?.mediaTheme1 = mappedParams[MEDIA_THEME_ONE.parameterName] ?: ""
                liveAudioStream?.mediaTheme2 = mappedParams[MEDIA_THEME_TWO.parameterName] ?: ""
                liveAudioStream?.mediaTheme3 = mappedParams[MEDIA_THEME_THREE.parameterName] ?: ""

                //If the media level 2 id comes in as a String, convert it to an Integer
                mappedParams[MEDIA_LEVEL_TWO.parameterName]?.let { value ->
                    try {
                        // "5" sets mediaLevel2 to 5; "five" logs a warning and leaves mediaLevel2
                        // unset.
                        value.toInt()
                    } catch (exception: NumberFormatException) {
                        Logger.w(this@AnalyticsProviderATInternet, "Could not parse media level two id")
                        null
                    }?.let { id -> liveAudioStream?.mediaLevel2 = id }
                }

                //If the broadcast mode is a String, convert it to an Enum
                mappedParams[BROADCAST_MODE.parameterName]?.let { broadcastMode ->
                    when (broadcastMode) {
                        "live" -> liveAudioStream?.broadcastMode = RichMedia.BroadcastMode.Live
                        "clip" -> liveAudioStream?.broadcastMode = RichMedia.BroadcastMode.Clip
                        else -> null
                    }
                }
                // Play is sent last, after id, themes, level and broadcast mode are set; broadcast
                // mode changes only for the exact lowercase strings "live" or "clip", and any
                // other value leaves it as it was.
                liveAudioStream?.sendPlay()
            }
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send Live Audio Play Event")
        }
    }

    private fun sendLiveAudioStop() {
        Logger.d(this, "sendLiveAudioStopEvent")
        try {
            // Stop is sent before the entries are removed; liveAudioStream itself is kept, so a
            // later pause or resume still goes to the same object.
            liveAudioStream?.sendStop()
            player?.LiveAudios()?.removeAll()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send Live Audio Stop Event")
        }
    }

    private fun sendLiveAudioPause() {
        Logger.d(this, "sendLiveAudioPauseEvent")
        try {
            // Does nothing until a live play has been sent, since liveAudioStream is still null
            // then.
            liveAudioStream?.sendPause()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send Live Audio Pause Event")
        }
    }

    private fun sendLiveAudioResume() {
        Logger.d(this, "sendLiveAudioResumeEvent")
        try {
            liveAudioStream?.sendResume()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send Live Audio Resume Event")
        }
    }

    private fun sendODAudioPlay(name: String?, duration: String?, mappedParams: HashMap<String, String>) {
        Logger.d(this, "sendODAudioPlayEvent name: $name duration: $duration mappedParams: $mappedParams")
        try {
            player?.apply {
                Audios().removeAll()
                // "180" gives 180, while null, "" or "3m" all give 0, since any exception maps to
                // 0 with no warning, unlike the level two parse below.
                var longDuration = 0
                duration?.let {
                    longDuration = try {
                        duration.toInt()
                    } catch (exception: Exception) {
                        0
                    }
                }
                // name is null when od_audio_id is missing from mappedParams.
                odAudioStream = Audios().add(name, longDuration)
                odAudioStream?.mediaTheme1 = mappedParams[MEDIA_THEME_ONE.parameterName] ?: ""
                odAudioStream?.mediaTheme2 = mappedParams[MEDIA_THEME_TWO.parameterName] ?: ""
                odAudioStream?.mediaTheme3 = mappedParams[MEDIA_THEME_THREE.parameterName] ?: ""

                //If the media level 2 id comes in as a String, convert it to an Integer
                mappedParams[MEDIA_LEVEL_TWO.parameterName]?.let { value ->
                    try {
                        // Same parsing as for live audio: non-numeric text logs a warning and
                        // mediaLevel2 is left unset.
                        value.toInt()
                    } catch (exception: NumberFormatException) {
                        Logger.w(this@AnalyticsProviderATInternet, "Could not parse media level two id")
                        null
                    }?.let { id -> odAudioStream?.mediaLevel2 = id }
                }

                //If the broadcast mode is a String, convert it to an Enum
                mappedParams[BROADCAST_MODE.parameterName]?.let { broadcastMode ->
                    when (broadcastMode) {
                        "live" -> odAudioStream?.broadcastMode = RichMedia.BroadcastMode.Live
                        "clip" -> odAudioStream?.broadcastMode = RichMedia.BroadcastMode.Clip
                        else -> null
                    }
                }
                // Sent after all properties are set; broadcast mode follows the same "live" or
                // "clip" rule as live audio.
                odAudioStream?.sendPlay()
            }
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send OD Audio Play Event")
        }
    }

    private fun sendODAudioStop() {
        Logger.d(this, "sendODAudioStopEvent")
        try {
            // Mirrors live stop: stop first, then clear Audios, with odAudioStream still pointing
            // to the stopped stream.
            odAudioStream?.sendStop()
            player?.Audios()?.removeAll()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send OD Audio Stop Event")
        }
    }

    private fun sendODAudioPause() {
        Logger.d(this, "sendODAudioPauseEvent")
        try {
            // Has no effect before the first podcast play.
            odAudioStream?.sendPause()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send OD Audio Pause Event")
        }
    }

    private fun sendODAudioResume() {
        Logger.d(this, "sendODAudioResumeEvent")
        try {
            odAudioStream?.sendResume()
        } catch (exception: Exception) {
            Logger.w(this, exception, "Unable to send OD Audio Resume Event")
        }
    }

    /**
     * Keys that sendEvent and the play methods look up in mappedParams; each constant supplies its
     * own parameterName string.
     */
    enum class Parameters : AIMAnalyticEvent.ParameterKey {
        LIVE_AUDIO_ID {
            override val parameterName = "live_audio_id"
        },
        OD_AUDIO_ID {
            override val parameterName = "od_audio_id"
        },
        OD_AUDIO_DURATION {
            override val parameterName = "od_audio_duration"
        },
        MEDIA_THEME_ONE {
            override val parameterName = "media_theme_one"
        },
        MEDIA_THEME_TWO {
            override val parameterName = "media_theme_two"
        },
        MEDIA_THEME_THREE {
            override val parameterName = "media_theme_three"
        },
        MEDIA_LEVEL_TWO {
            override val parameterName = "media_level_two"
        },
        BROADCAST_MODE {
            override val parameterName = "broadcast_mode"
        };

        /**
         * Abstract, so every constant must provide its own key.
         */
        abstract override val parameterName: String
    }

    companion object {
        /**
         * Key read from the config values map in applyConfig, not from event parameters.
         */
        const val PLAYER_ID = "player_id"
    }
}
