/*
 * Single-method contract returning a user ID, which may be null.
 */
package app.auth2

interface UserIdProvider {
    fun getUserID(): String?
}
