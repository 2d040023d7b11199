package com.obleno.core.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a suspend block intended to be invoked within a CoroutineScope,
 * providing a named wrapper for block execution.
 *
 * @property block A suspend function that receives a [CoroutineScope] as its receiver and executes within it
 */
class ScopedBlock(private val block: suspend CoroutineScope.() -> Any?) {
    /**
     * Invokes the stored block within the provided [CoroutineScope] receiver.
     *
     * @param scope The [CoroutineScope] in which to execute the block
     * @return The result produced by the block
     */
    suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
