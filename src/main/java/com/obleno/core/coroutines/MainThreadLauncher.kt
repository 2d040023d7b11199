package com.obleno.core.coroutines

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs coroutine blocks specifically on the Android main (UI) thread.
 *
 * @property block The suspending block of code to execute on the main thread
 */
class MainThreadLauncher(private val block: suspend CoroutineScope.() -> Any?) {
    /**
     * Runs the stored [block] on the main thread and suspends until it completes.
     *
     * @return The result returned by [block]
     */
    suspend fun launch(): Any? {
        // A new Handler-backed dispatcher is built on every call; withContext suspends the caller
        // until the block finishes on the main looper.
        return Handler(Looper.getMainLooper()).asCoroutineDispatcher(
            "MainThreadHandlerDispatcher"
        ).let { dispatcher ->
            withContext(dispatcher) {
                // Create a MainScopedBlock to execute the block within the current scope
                MainScopedBlock(block).invoke(this)
            }
        }
    }
}
