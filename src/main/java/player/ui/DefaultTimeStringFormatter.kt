package player.ui

/**
 * The player's default progress-label formatter: [app.util.time.TimeFormatter] ("MM:SS", or
 * "HH:MM:SS" from an hour up).
 */
typealias DefaultTimeStringFormatter = app.util.time.TimeFormatter
