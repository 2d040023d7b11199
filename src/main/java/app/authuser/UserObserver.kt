/*
 * Callback pair for User updates: onDataChange receives the User, and onCancelled carries no data.
 */
package app.authuser

interface UserObserver {
    fun onDataChange(user: User)
    fun onCancelled()
}
