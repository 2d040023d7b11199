package com.renvolia.templateapp.core.languages

import java.util.Locale

/**
 * The languages document (JSON): the app's texts in each language, keyed by language code. The
 * device language is used when the document has it, else [defaultLanguage].
 */
class Languages {

    /**
     * Used only when neither the full tag nor the language matches; when null, it matches an entry
     * whose code is null.
     */
    var defaultLanguage: String? = null
    var languages: List<Language>? = null

    /** The language for [locale]: an exact code ("en-GB") first, then the language alone ("en"). */
    fun getLanguageFor(locale: Locale): Language? {
        // No list gives null; an empty list also gives null, since every lookup below finds
        // nothing.
        val all = languages ?: return null
        // Fallbacks in order: full tag, language, defaultLanguage, first entry. Example: for en-US
        // with codes "en-GB" and "en", "en" is chosen; with "en-GB" and "fr" and default "fr",
        // "fr" is chosen. toLanguageTag uses a hyphen, so a code written "en_GB" never matches
        // this step.
        return all.firstOrNull { it.code.equals(locale.toLanguageTag(), ignoreCase = true) }
            ?: all.firstOrNull { it.code.equals(locale.language, ignoreCase = true) }
            ?: all.firstOrNull { it.code.equals(defaultLanguage, ignoreCase = true) }
            ?: all.firstOrNull()
    }

    /**
     * One language of the document; code and strings are both nullable, so an entry may lack
     * either.
     */
    class Language {
        /**
         * Compared ignoring case; a null code can only match through a null defaultLanguage.
         */
        var code: String? = null
        /**
         * Null when the entry has no texts; each text inside is nullable as well.
         */
        var strings: Strings? = null

        /**
         * Every text is nullable, so one the language leaves out stays null and callers must
         * supply their own fallback.
         */
        class Strings {
            /**
             * access_back_button and access_button_back are separate keys; each is filled only
             * from its own name.
             */
            var access_back_button: String? = null
            var access_button_back: String? = null
            var access_button_overflow_options: String? = null
            var access_button_sleep_timer: String? = null
            var access_home_more_button: String? = null
            var access_home_pause_button: String? = null
            var access_home_play_button: String? = null
            var access_home_see_all: String? = null
            var access_home_stop_button: String? = null
            var access_more_options: String? = null
            var access_return_to_live: String? = null
            var access_schedule_catchup_button: String? = null
            var access_settings_button: String? = null
            var accessibility_add_to_favourites: String? = null
            var accessibility_button_info: String? = null
            var accessibility_collapse_player: String? = null
            var accessibility_copy: String? = null
            var accessibility_maximize: String? = null
            var accessibility_minimize: String? = null
            var accessibility_more_info: String? = null
            var accessibility_remove_from_favourites: String? = null
            var accessibility_seek_backward: String? = null
            var accessibility_seek_forward: String? = null
            var accessibility_skip_backward: String? = null
            var accessibility_skip_forward: String? = null
            var alarm_menu_alarm: String? = null
            var alarm_menu_repeat: String? = null
            var alarm_menu_snooze: String? = null
            var alarm_menu_time: String? = null
            var all_downloads_complete: String? = null
            var android_auto_on_demand_tab: String? = null
            var android_auto_station_tab: String? = null
            var android_permissions_confirmation: String? = null
            var android_permissions_location_request: String? = null
            var android_permissions_retry: String? = null
            var catchup_latest_episodes: String? = null
            var day_fri: String? = null
            var day_friday: String? = null
            var day_mon: String? = null
            var day_monday: String? = null
            var day_sat: String? = null
            var day_saturday: String? = null
            var day_sun: String? = null
            var day_sunday: String? = null
            var day_thu: String? = null
            var day_thursday: String? = null
            var day_today: String? = null
            var day_tomorrow: String? = null
            var day_tue: String? = null
            var day_tuesday: String? = null
            var day_wed: String? = null
            var day_wednesday: String? = null
            var day_yesterday: String? = null
            var error: String? = null
            var favourite_tracks_no_data: String? = null
            var fcm_token: String? = null
            var home_navigation_button_see_all: String? = null
            var listen_live: String? = null
            var login_email_verification_continue: String? = null
            var misc_no_connection: String? = null
            var obtaining_location: String? = null
            var options_menu_call_studio: String? = null
            var options_menu_email: String? = null
            var options_menu_open_link: String? = null
            var options_menu_share: String? = null
            var options_menu_sms: String? = null
            var options_menu_whatsapp: String? = null
            var player_dvr_control_live: String? = null
            var player_dvr_control_start: String? = null
            var podcasts_channel_list_episodes: String? = null
            var podcasts_downloads: String? = null
            var podcasts_latest_episode: String? = null
            var podcasts_menu_option_download_cancel: String? = null
            var podcasts_menu_option_download_delete: String? = null
            var podcasts_menu_option_download_start: String? = null
            var podcasts_menu_option_play: String? = null
            var podcasts_menu_option_share: String? = null
            var podcasts_no_data: String? = null
            var podcasts_no_downloads: String? = null
            var privacy_consent_accept: String? = null
            var privacy_consent_close_app: String? = null
            var privacy_consent_decline: String? = null
            var privacy_policy_description: String? = null
            var privacy_policy_title: String? = null
            var privacy_policy_uninstall: String? = null
            var privacy_policy_url: String? = null
            var record_message_re_record: String? = null
            var record_message_terms: String? = null
            var record_page_title: String? = null
            var record_press_record_start: String? = null
            var record_send: String? = null
            var rss_no_data: String? = null
            var schedule_no_data: String? = null
            var schedule_programme_nowplaying: String? = null
            var schedule_programme_onair: String? = null
            var sleep_timer_off: String? = null
            var social_no_data: String? = null
        }
    }
}
