package disposable

/**
 * Takes over [Disposable]s handed to it, to dispose them when its own scope ends.
 */
interface DisposableAcquirer {
    /**
     * From here on the acquirer owns the disposable and disposes it.
     */
    fun acquire(disposable: Disposable)
}
