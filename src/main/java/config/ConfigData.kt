package config

/**
 * The config document (JSON), the first feed the app loads.
 */
class ConfigData : UpdateConfig {

    /**
     * The addresses of the app's own feeds; each is null when the document leaves it out.
     */
    class Feeds {
        var startup: String? = null
        var styles: String? = null
        var languages: String? = null
    }

    /** The remote kill switch: when [disabled], the app shows [reason] and goes no further. */
    class AppDisabled {
        var disabled: Boolean = false
        var reason: String? = null
    }

    /**
     * Null when the document has no feeds object, and then all three feed URLs below are null too.
     */
    var feeds: Feeds? = null
    var appDisabled: AppDisabled? = null
    override var latestVersionCode: Int? = null

    override val startupFeedUrl: String?
        get() = feeds?.startup
    override val stylesFeedUrl: String?
        get() = feeds?.styles
    override val languagesFeedUrl: String?
        get() = feeds?.languages
}
