@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obleno.core.wearables

import wear.WearableClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation state for [WearableClient.getConnectedWearables].
 *
 * On resume it stores the [result], marks [stateBits] as resumed and re-enters
 * [WearableClient.getConnectedWearables] with this continuation.
 */
class NodesContinuation(
    private val owner: WearableClient,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var result: Any? = null
    var nodesRef: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed so getConnectedWearables
        // continues from its saved state instead of starting over.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.getConnectedWearables(this)
    }
}
