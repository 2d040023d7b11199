package provider

/**
 * Base of the framework modules' configurations.
 */
open class ConfigBase
