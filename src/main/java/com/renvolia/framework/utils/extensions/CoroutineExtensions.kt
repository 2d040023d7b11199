@file:JvmName("CoroutineExtensions")

package com.renvolia.framework.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs [block] on the IO dispatcher and gives its result as a Deferred. It runs as a child of
 * [parentScope] when one is given (cancelled with it), else in a scope of its own.
 */
fun <T> ioTaskAsync(
    parentScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    block: suspend CoroutineScope.() -> T
): Deferred<T> = parentScope.async(Dispatchers.IO, block = block)

/**
 * Runs [block] on the IO dispatcher as a Job, a child of [parentScope] when one is given.
 */
fun ioJob(
    parentScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    block: suspend CoroutineScope.() -> Unit
): Job = parentScope.launch(Dispatchers.IO, block = block)
