package com.renvolia.framework.base.authentication.idp

/**
 * Base of the settings that an identity provider is configured with.
 */
abstract class IdpProviderConfig
