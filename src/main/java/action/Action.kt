package action

/**
 * Something to do that gives back a [T] when it is run: the home screen to open, say, or how to
 * open it.
 */
fun interface Action<T> {
    /**
     * Runs the action each time it is called; nothing is cached here.
     */
    operator fun invoke(): T
}
