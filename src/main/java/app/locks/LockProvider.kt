/*
 * Supplies LockController instances; LockFactory implements it.
 */
package app.locks

interface LockProvider {
    fun create(): LockController
}
