/*
 * Pairs a user property name type with a map of string values keyed by UserPropertyKey.
 */
package com.renvolia.framework.base.analytics

class UserProperty(
    var userPropertyType: UserPropertyName,
    var values: HashMap<UserPropertyKey, String>
) {

    interface UserPropertyName {
        val userPropertyName: String
    }

    interface UserPropertyKey {
        val placeHolderName: String
    }
}
