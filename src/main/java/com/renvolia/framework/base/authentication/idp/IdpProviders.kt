/*
 * Lists the supported identity providers, each with the providerName string it exposes as an
 * IdpLinkTarget. The companion offers two lookups, one by constant name and one by provider name,
 * and both return null for null or unknown input.
 */
package com.renvolia.framework.base.authentication.idp

enum class IdpProviders(override val providerName: String) : IdpLinkTarget {

    FACEBOOK(providerName = "facebook"),
    GOOGLE(providerName = "google"),
    FIREBASE_ANONYMOUS(providerName = "firebase"),
    EMAIL(providerName = "password"),
    EMAIL_LINK(providerName = "emailLink");

    companion object {

        /**
         * Matches the constant name, so "GOOGLE" gives GOOGLE, but "google" and null both fall
         * through to null.
         */
        fun byName(name: String?): IdpLinkTarget? {
            return when(name) {
                FACEBOOK.name -> FACEBOOK
                GOOGLE.name -> GOOGLE
                FIREBASE_ANONYMOUS.name -> FIREBASE_ANONYMOUS
                EMAIL.name -> EMAIL
                EMAIL_LINK.name -> EMAIL_LINK
                else -> null
            }
        }

        /**
         * Matches providerName instead, so "password" gives EMAIL, while "EMAIL" gives null.
         */
        fun byProviderName(name: String?): IdpLinkTarget? {
            return when(name) {
                FACEBOOK.providerName -> FACEBOOK
                GOOGLE.providerName -> GOOGLE
                FIREBASE_ANONYMOUS.providerName -> FIREBASE_ANONYMOUS
                EMAIL.providerName -> EMAIL
                EMAIL_LINK.providerName -> EMAIL_LINK
                else -> null
            }
        }
    }
}
