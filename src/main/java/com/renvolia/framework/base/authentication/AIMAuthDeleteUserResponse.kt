/*
 * Holds the outcome state of a user deletion alongside any exception raised.
 */
package com.renvolia.framework.base.authentication

class AIMAuthDeleteUserResponse(
    var result: Result?,
    var e: Exception?
) {
    enum class Result {
        SUCCESS, FAIL, PENDING
    }
}
