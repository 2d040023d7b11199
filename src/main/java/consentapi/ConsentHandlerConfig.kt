package consentapi

/**
 * Base of the settings of a consent handler, the facade in front of the chosen provider.
 */
abstract class ConsentHandlerConfig
