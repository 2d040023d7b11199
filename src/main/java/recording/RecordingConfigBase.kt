package recording

/**
 * Base of a recorder's settings.
 */
abstract class RecordingConfigBase
