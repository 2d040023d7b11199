package disposable

/**
 * Something that holds a resource (a listener, an observer, a running job) until it is disposed.
 */
interface Disposable {
    /**
     * Releases what this holds; the interface says nothing about calling it twice.
     */
    fun dispose()
}
