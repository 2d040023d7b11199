package com.renvolia.framework.base.core.lifecycle

/**
 * The lifecycle state of the app's current activity, as the lifecycle manager last saw it.
 */
enum class AIMActivityLifecycleState {
    /**
     * Declared in the order an activity passes through them, from creation to destruction.
     */
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
