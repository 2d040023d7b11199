/*
 * Sends one message to connected watch nodes through the Wearable API. It first asks the node
 * client of owner's context for the connected nodes and marshals payload once. It then sends those
 * same bytes to nodeId alone when that node is connected, or else to each connected node in turn.
 * Each Tasks.await blocks the calling thread, and any exception ends the remaining sends silently.
 */
package com.obleno.core.wearables

import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import payload.PayloadMarshaller
import wear.WearableClient
import wear.WearablePayload

class MessageSender(
    private val owner: WearableClient,
    private val payload: WearablePayload?,
    private val nodeId: String?,
    private val path: String,
) {
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun send() {
        // A LinkedHashSet drops duplicate ids and keeps the order the node client returned them
        // in, which fixes the order of the broadcast sends.
        val nodes = LinkedHashSet<String>()

        val nodesTask = Wearable.getNodeClient(owner.context).connectedNodes
        // A null payload becomes a zero-length message body.
        val msgBytes = payload?.let(PayloadMarshaller::marshall) ?: ByteArray(0)

        try {
            val taskNodes: List<Node> = Tasks.await(nodesTask)

            for (taskNode in taskNodes) {
                nodes.add(taskNode.id)
            }

            if (nodes.isNotEmpty()) {
                // Send only to the requested node when it is connected, otherwise to every node
                if (nodeId != null && nodes.contains(nodeId)) {
                    val millTask = Wearable.getMessageClient(owner.context).sendMessage(nodeId, path, msgBytes)
                    Tasks.await(millTask)
                } else {
                    for (id in nodes) {
                        val msgTask = Wearable.getMessageClient(owner.context).sendMessage(id, path, msgBytes)
                        Tasks.await(msgTask)
                    }
                }
            }
        } catch (t: Exception) {
            // Failures while fetching nodes or sending are ignored
        }
    }
}
