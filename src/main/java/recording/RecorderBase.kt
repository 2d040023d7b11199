package recording

/**
 * Base of a recorder with a typed config.
 */
abstract class RecorderBase<C : RecordingConfigBase> {
    /**
     * A var, so a recorder's settings can be replaced after it is built.
     */
    abstract var config: C
}
