package config

/**
 * The app configuration that the config feed delivers to the app after the core has loaded it:
 * where the app's own feeds (startup, styles, languages) live, and the version the store offers.
 */
interface UpdateConfig {
    /**
     * Each of these is null when the config feed doesn't give it.
     */
    val startupFeedUrl: String?
    val stylesFeedUrl: String?
    val languagesFeedUrl: String?
    val latestVersionCode: Int?
}
