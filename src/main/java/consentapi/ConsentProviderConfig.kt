package consentapi

/**
 * Base of the settings that a consent provider (a CMP) is configured with.
 */
abstract class ConsentProviderConfig
