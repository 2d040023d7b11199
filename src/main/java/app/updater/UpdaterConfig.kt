package app.updater

/**
 * The configuration type of an [AbstractUpdater].
 */
interface UpdaterConfig
