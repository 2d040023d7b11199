package analytics

/**
 * The receiver of the Crashlytics accessors (app.crashlytics.crashlytics).
 */
object CrashlyticsScope
