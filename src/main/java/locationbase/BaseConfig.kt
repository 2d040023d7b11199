package locationbase

/**
 * Base of the location manager's settings.
 */
abstract class BaseConfig
