/*
 * Contract that checks a password and supplies the invalid-password message.
 */
package app.auth2

interface PasswordValidator {
    val passwordInvalidText: String
    fun isValid(password: String): Boolean
}
