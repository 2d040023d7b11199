package com.obleno.core.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending block with the given [CoroutineScope] as its receiver.
 *
 * @property block A suspending function block to be applied.
 */
class MainScopedBlock(private val block: suspend CoroutineScope.() -> Any?) {
    /**
     * Suspends for as long as the block runs and returns its result unchanged, so a thrown
     * exception propagates to the caller.
     */
    suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
