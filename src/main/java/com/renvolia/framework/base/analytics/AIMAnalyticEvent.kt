/*
 * Models one analytics event as a named event type, an optional page class, a map of placeholder
 * values and a map of extra string parameters. The values map is filled by chaining putValue on a
 * new instance. Event types and placeholder keys are typed through small interfaces. The Event and
 * PlaceHolder enums here supply the built-in ones, and any other type implementing those
 * interfaces can be used as well. Each Event constant exposes a fixed event name string, and each
 * PlaceHolder exposes a fixed token wrapped in hash signs. Every field is a public var on an
 * unsynchronized object, so any holder of the event can change it.
 */
package com.renvolia.framework.base.analytics

/**
 * page defaults to null, so an event need not be tied to a screen class; both constructor
 * properties are vars and can be reassigned after construction.
 */
class AIMAnalyticEvent(
    var eventType: NamedEvent,
    var page: Class<*>? = null
) {

    /**
     * Event below implements this, but any type with an eventName string can serve as an event
     * type, so callers are not limited to the built-in enum.
     */
    interface NamedEvent {
        val eventName: String
    }

    /**
     * Key type for the values map; placeHolderName is the token text that names the slot, and
     * PlaceHolder is the built-in implementation.
     */
    interface PlaceHolderKey {
        val placeHolderName: String
    }

    /**
     * Names a parameter through parameterName; nothing else in this class uses this type.
     */
    interface ParameterKey {
        val parameterName: String
    }

    /**
     * Keyed by the placeholder object, not by its name string; enum constants compare by identity,
     * so each constant holds at most one value. Each instance starts with its own empty map, and
     * because the property is a var, the whole map can be swapped out.
     */
    var values: HashMap<PlaceHolderKey, String> = HashMap()

    /**
     * Kept apart from the placeholder values and keyed by plain strings; nothing in this class
     * fills it, so callers add entries to it directly.
     */
    var additionalParameters: HashMap<String, String> = HashMap()

    /**
     * A second call with the same key replaces the earlier value, and returning this allows
     * chaining: putValue(SCREEN_NAME, "Home").putValue(SCREEN_NAME, "Settings") leaves one entry
     * holding "Settings".
     */
    fun putValue(key: PlaceHolderKey, value: String): AIMAnalyticEvent {
        values.put(key, value)
        return this
    }

    /**
     * Built-in event types; each constant overrides eventName with a fixed lowercase snake_case
     * string, and that string does not always follow the constant's name.
     */
    enum class Event : NamedEvent {
        /**
         * The open and close application events are named session_start and session_stop, so
         * matching on the string needs those values rather than the constant names.
         */
        OPEN_APPLICATION {
            override val eventName
                get() = "session_start"
        },
        CLOSE_APPLICATION {
            override val eventName
                get() = "session_stop"
        },
        /**
         * This LOCATION_ENABLED is an Event, and the PlaceHolder constant with the same name is a
         * separate type, so the two never collide as map keys or in type checks.
         */
        LOCATION_ENABLED {
            override val eventName
                get() = "location_enabled"
        },
        STREAM_START {
            override val eventName
                get() = "stream_start"
        },
        STREAM_PAUSE {
            override val eventName
                get() = "stream_pause"
        },
        STREAM_RESUME {
            override val eventName
                get() = "stream_resume"
        },
        STREAM_STOP {
            override val eventName
                get() = "stream_stop"
        },
        STREAM_ERROR {
            override val eventName
                get() = "stream_error"
        },
        PODCAST_START {
            override val eventName
                get() = "podcast_start"
        },
        PODCAST_PAUSE {
            override val eventName
                get() = "podcast_pause"
        },
        PODCAST_RESUME {
            override val eventName
                get() = "podcast_resume"
        },
        PODCAST_STOP {
            override val eventName
                get() = "podcast_stop"
        },
        PODCAST_ERROR {
            override val eventName
                get() = "podcast_error"
        },
        YOUTUBE_VIDEO_START {
            override val eventName
                get() = "youtube_video_start"
        },
        YOUTUBE_VIDEO_PAUSE {
            override val eventName
                get() = "youtube_video_pause"
        },
        YOUTUBE_VIDEO_RESUME {
            override val eventName
                get() = "youtube_video_resume"
        },
        YOUTUBE_VIDEO_STOP {
            override val eventName
                get() = "youtube_video_stop"
        },
        YOUTUBE_VIDEO_ERROR {
            override val eventName
                get() = "youtube_video_error"
        },
        /**
         * PAGE_VIEW is named screen_view, which differs from the constant name.
         */
        PAGE_VIEW {
            override val eventName
                get() = "screen_view"
        },
        /**
         * The download events drop the word item, so PODCAST_ITEM_DOWNLOAD_STARTED gives
         * podcast_download_started.
         */
        PODCAST_ITEM_DOWNLOAD_STARTED {
            override val eventName
                get() = "podcast_download_started"
        },
        PODCAST_ITEM_DOWNLOAD_COMPLETE {
            override val eventName
                get() = "podcast_download_complete"
        },
        NETWORK_CONNECTION_CHANGE {
            override val eventName
                get() = "network_connection_changed"
        },
        CAR_DIRECTORY_NAVIGATION {
            override val eventName
                get() = "car_directory_navigation"
        },
        CAR_DIRECTORY_ITEM_SELECTED {
            override val eventName
                get() = "car_directory_item_selected"
        },
        CHROMECAST_SESSION_START {
            override val eventName
                get() = "chromecast_session_start"
        },
        CHROMECAST_SESSION_END {
            override val eventName
                get() = "chromecast_session_end"
        },
        ALARM_SET {
            override val eventName
                get() = "alarm_set"
        },
        /**
         * The pre-roll names gain an ad segment, so PRE_ROLL_START gives preroll_ad_start; the OD
         * variants put od before ad, as in preroll_od_ad_start.
         */
        PRE_ROLL_START {
            override val eventName
                get() = "preroll_ad_start"
        },
        PRE_ROLL_COMPLETE {
            override val eventName
                get() = "preroll_ad_complete"
        },
        PRE_ROLL_NO_FILL {
            override val eventName
                get() = "preroll_ad_no_fill"
        },
        PRE_ROLL_OD_START {
            override val eventName
                get() = "preroll_od_ad_start"
        },
        PRE_ROLL_OD_COMPLETE {
            override val eventName
                get() = "preroll_od_ad_complete"
        },
        PRE_ROLL_OD_NO_FILL {
            override val eventName
                get() = "preroll_od_ad_no_fill"
        },
        LOGIN {
            override val eventName
                get() = "login"
        },
        SIGN_UP {
            override val eventName
                get() = "sign_up"
        },
        AD_IMPRESSION_SENT {
            override val eventName
                get() = "ad_impression_sent"
        },
        AD_IMPRESSION_SEND_FAILED {
            override val eventName
                get() = "ad_impression_send_failed"
        };
    }

    /**
     * Built-in placeholder keys; each token is the constant name between hash signs, with one
     * exception marked below.
     */
    enum class PlaceHolder : PlaceHolderKey {
        APP_PACKAGE_NAME {
            override val placeHolderName
                get() = "#APP_PACKAGE_NAME#"
        },
        SCREEN_NAME {
            override val placeHolderName
                get() = "#SCREEN_NAME#"
        },
        APP_NAME {
            override val placeHolderName
                get() = "#APP_NAME#"
        },
        VERSION_NUMBER {
            override val placeHolderName
                get() = "#VERSION_NUMBER#"
        },
        NOW_PLAYING_STATION_ID {
            override val placeHolderName
                get() = "#NOW_PLAYING_STATION_ID#"
        },
        NOW_PLAYING_STATION_NAME {
            override val placeHolderName
                get() = "#NOW_PLAYING_STATION_NAME#"
        },
        AUDIO_ROUTE {
            override val placeHolderName
                get() = "#AUDIO_ROUTE#"
        },
        /**
         * Stream, podcast and YouTube each have a plain and a total listening duration slot; the
         * values map holds only strings, so callers must format numbers before calling putValue.
         */
        STREAM_LISTENING_DURATION {
            override val placeHolderName
                get() = "#STREAM_LISTENING_DURATION#"
        },
        STREAM_TOTAL_LISTENING_DURATION {
            override val placeHolderName
                get() = "#STREAM_TOTAL_LISTENING_DURATION#"
        },
        NOW_PLAYING_PODCAST_ID {
            override val placeHolderName
                get() = "#NOW_PLAYING_PODCAST_ID#"
        },
        NOW_PLAYING_PODCAST_TITLE {
            override val placeHolderName
                get() = "#NOW_PLAYING_PODCAST_TITLE#"
        },
        PODCAST_LISTENING_DURATION {
            override val placeHolderName
                get() = "#PODCAST_LISTENING_DURATION#"
        },
        PODCAST_TOTAL_LISTENING_DURATION {
            override val placeHolderName
                get() = "#PODCAST_TOTAL_LISTENING_DURATION#"
        },
        PODCAST_POSITION {
            override val placeHolderName
                get() = "#PODCAST_POSITION#"
        },
        PODCAST_DURATION {
            override val placeHolderName
                get() = "#PODCAST_DURATION#"
        },
        /**
         * This is the placeholder slot for the location flag, separate from the Event constant of
         * the same name.
         */
        LOCATION_ENABLED {
            override val placeHolderName
                get() = "#LOCATION_ENABLED#"
        },
        NETWORK_CONNECTION_TYPE {
            override val placeHolderName
                get() = "#NETWORK_CONNECTION_TYPE#"
        },
        NETWORK_CARRIER_NAME {
            override val placeHolderName
                get() = "#NETWORK_CARRIER_NAME#"
        },
        PLATFORM {
            override val placeHolderName
                get() = "#PLATFORM#"
        },
        ERROR_DESCRIPTION {
            override val placeHolderName
                get() = "#ERROR_DESCRIPTION#"
        },
        CHROMECAST_CONNECTION_NAME {
            override val placeHolderName
                get() = "#CHROMECAST_CONNECTION_NAME#"
        },
        CAR_DIRECTORY_NAME {
            override val placeHolderName
                get() = "#CAR_DIRECTORY_NAME#"
        },
        CAR_PLATFORM {
            override val placeHolderName
                get() = "#CAR_PLATFORM#"
        },
        CAR_ITEM_NAME {
            override val placeHolderName
                get() = "#CAR_ITEM_NAME#"
        },
        YOUTUBE_TOTAL_VIDEO_LISTENING_DURATION {
            override val placeHolderName
                get() = "#YOUTUBE_TOTAL_VIDEO_LISTENING_DURATION#"
        },
        YOUTUBE_VIDEO_LISTENING_DURATION {
            override val placeHolderName
                get() = "#YOUTUBE_VIDEO_LISTENING_DURATION#"
        },
        YOUTUBE_VIDEO_TITLE {
            override val placeHolderName
                get() = "#YOUTUBE_VIDEO_TITLE#"
        },
        ALARM_STATE {
            override val placeHolderName
                get() = "#ALARM_STATE#"
        },
        AD_ID {
            override val placeHolderName
                get() = "#AD_ID#"
        },
        AD_TITLE {
            override val placeHolderName
                get() = "#AD_TITLE#"
        },
        AD_DURATION {
            override val placeHolderName
                get() = "#AD_DURATION#"
        },
        DEVICE_ID {
            override val placeHolderName
                get() = "#DEVICE_ID#"
        },
        DEVICE_MANUFACTURER {
            override val placeHolderName
                get() = "#DEVICE_MANUFACTURER#"
        },
        DEVICE_MODEL {
            override val placeHolderName
                get() = "#DEVICE_MODEL#"
        },
        DEVICE_OS_VERSION {
            override val placeHolderName
                get() = "#DEVICE_OS_VERSION#"
        },
        DEVICE_TIMEZONE {
            override val placeHolderName
                get() = "#DEVICE_TIMEZONE#"
        },
        TIMESTAMP {
            override val placeHolderName
                get() = "#TIMESTAMP#"
        },
        LAT {
            override val placeHolderName
                get() = "#LAT#"
        },
        LON {
            override val placeHolderName
                get() = "#LON#"
        },
        /**
         * This is the one constant whose token differs from its name: LOCALE_LANG yields
         * #LOCALE_LANGUAGE#.
         */
        LOCALE_LANG {
            override val placeHolderName
                get() = "#LOCALE_LANGUAGE#"
        },
        LOCALE_COUNTRY {
            override val placeHolderName
                get() = "#LOCALE_COUNTRY#"
        },
        NETWORK_CARRIER_COUNTRY_CODE {
            override val placeHolderName
                get() = "#NETWORK_CARRIER_COUNTRY_CODE#"
        };
    }
}
