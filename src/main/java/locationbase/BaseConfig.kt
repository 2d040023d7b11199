package locationbase

/**
 * Base of a framework part's configuration.
 */
abstract class BaseConfig
