package com.renvolia.framework.base.authentication.idp

/**
 * An identity provider a user account can be linked to, by its provider name.
 */
interface IdpLinkTarget {
    /**
     * The name by which the provider is known when an account is linked.
     */
    val providerName: String
}
