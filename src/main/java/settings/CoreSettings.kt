package settings

/**
 * The settings a framework component is started with (CoreConfig for the core).
 */
interface CoreSettings
