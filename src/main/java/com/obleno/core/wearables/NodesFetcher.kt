/*
 * Looks up the nodes connected to this device and passes them back through resultRef, which the
 * caller reads after fetch returns. The lookup blocks the calling thread until the task ends.
 */
package com.obleno.core.wearables

import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import wear.WearableClient
import kotlin.jvm.internal.Ref

class NodesFetcher(
    private val resultRef: Ref.ObjectRef<List<Node>?>,
    private val owner: WearableClient,
) {
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun fetch() {
        try {
            // Blocks until the connected nodes are available
            val nodes: List<Node> =
                Tasks.await(
                    Wearable
                        .getNodeClient(owner.context)
                        .connectedNodes
                )

            resultRef.element = nodes
        } catch (t: Exception) {
            // On any failure this stores null rather than an empty list, so a caller can tell a
            // failed lookup from having no connected nodes.
            resultRef.element = null
        }
    }
}
