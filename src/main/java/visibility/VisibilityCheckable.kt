package visibility

/**
 * A view that checks whether it is shown when VisibilityCheckTask asks it to.
 */
interface VisibilityCheckable {
    /**
     * Nothing is returned. The view acts on what it finds itself.
     */
    fun checkVisibility()
}
