/*
 * A singleton that links the Play Services Wearable message, capability and node APIs to the
 * framework's WearableProvider contract. init must run first: it stores the context, loads the
 * local capability list, registers the message listener and seeds per-node capabilities from
 * reachable nodes. Capability updates go through onCapabilityChanged into nodeCapabilities, and
 * updateNodeCompatibility moves nodes into or out of connectedNodes, notifying the listener. Sends
 * first check API availability, then run on an IO coroutine and report onSent or onError per node.
 * Incoming messages on WEARABLE_MESSAGE_PATH reach the listener as TextMessage.
 */
package com.renvolia.framework.wearable.android

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks.await
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.renvolia.framework.base.wearable.WearableListener
import com.renvolia.framework.base.wearable.WearableMessage
import com.renvolia.framework.base.wearable.WearableProvider
import com.renvolia.framework.base.wearable.WearableRecipient
import app.device.isWearDevice
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger

/**
 * [WearableProviderAndroid] wearable provider backed by the Google Play Services Wearable API
 */
@SuppressLint("StaticFieldLeak")
object WearableProviderAndroid : WearableProvider<WearableConfig>() {

    /**
     * Held weakly, so once the Context is collected the context getter yields null and both public
     * sendMessage overloads return without doing anything or calling the listener.
     */
    private var contextRef: WeakReference<Context>? = null
    private var listener: WearableListener? = null

    override var config: WearableConfig = WearableConfig.defaultConfig

    /**
     * Capabilities each remote node advertises, rebuilt incrementally from capability callbacks
     * rather than queried on demand.
     */
    private val nodeCapabilities = mutableMapOf<Node, MutableList<String>>()
    /**
     * Empty until init loads the resource; while empty, updateNodeCompatibility removes every
     * node, so no node can become connected.
     */
    private var capabilities = arrayOf<String>()
    /**
     * Nodes, keyed by id, that passed the compatibility check; broadcast sends only target ids
     * present here.
     */
    private val connectedNodes = mutableMapOf<String, Node>()

    private val messageListener = MessageClient.OnMessageReceivedListener(::onMessageReceived)

    /**
     * Linear scan comparing ids rather than Node instances.
     */
    private fun List<Node>.hasNodeWithId(id: String): Boolean {
        forEach { if (it.id == id) return true }; return false
    }

    private val context get() = contextRef?.get()

    /**
     * Blocks on the task with await, so it must run off the main thread; a failed task throws,
     * which the broadcast sendMessage catches. Returns only ids that are both currently connected
     * and compatible.
     */
    private fun getCompatibleNodeIds(context: Context): Collection<String> =
        await(Wearable.getNodeClient(context).connectedNodes)
            .map(Node::getId)
            .filter { connectedNodes.containsKey(it) }

    private fun isAPIAvailable(context: Context, callback: (Boolean) -> Unit) {
        GoogleApiAvailability.getInstance()
            .checkApiAvailability(Wearable.getMessageClient(context))
            .addOnSuccessListener { callback(true) }
            .addOnFailureListener {
                Logger.w(this, it, "Wearable API not available"); callback(false)
            }
    }

    fun init(context: Context) {
        Logger.d(this, "init")

        contextRef = WeakReference(context)

        capabilities = context.resources.getStringArray(R.array.android_wear_capabilities)

        Logger.d(this, "My capabilities :\n${capabilities.joinToString()}")

        Wearable.getMessageClient(context).addListener(messageListener)

        // Handled asynchronously; only capabilities of currently reachable nodes are included.
        Wearable.getCapabilityClient(context).getAllCapabilities(CapabilityClient.FILTER_REACHABLE)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onCapabilitiesChanged(context, task.result.entries)
                } else {
                    task.exception
                        ?.run { Logger.w(this@WearableProviderAndroid, this, "Could not obtain watch capabilities") }
                        ?: Logger.w(this@WearableProviderAndroid, "Could not obtain watch capabilities")
                }
            }
        // Used only for logging; connectedNodes is filled from capability data, not from this
        // result.
        Wearable.getNodeClient(context).connectedNodes.addOnCompleteListener {
            if (it.isSuccessful) {
                Logger.d(this@WearableProviderAndroid, "Connected nodes :\n${it.result.joinToString("\n")}")
            } else {
                it.exception
                    ?.run { Logger.w(this@WearableProviderAndroid, this, "Could not obtain connected nodes") }
                    ?: Logger.w(this@WearableProviderAndroid, "Could not obtain connected nodes")
            }
        }
    }

    /**
     * Two passes: first strip the capability from nodes no longer listing it, then add it to
     * listed nodes. Example: A has [x, y] and the event is x on [B]; A drops to [y] and is
     * rechecked if connected, then B gets [x] and is rechecked.
     */
    fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        val nodes = capabilityInfo.nodes.toList()
        val capabilityName = capabilityInfo.name
        nodeCapabilities.forEach { entry ->
            if (nodes.isEmpty() || !nodes.hasNodeWithId(entry.key.id)) {
                entry.value.remove(capabilityName)
                // Only nodes already in connectedNodes are rechecked here, since only they can
                // lose compatibility.
                connectedNodes[entry.key.id]?.let { updateNodeCompatibility(it, entry.value) }
            }
        }

        nodes.forEach {
            // Unknown nodes start with a fresh list, which is stored below.
            val li = nodeCapabilities[it] ?: mutableListOf()
            it?.let { node ->
                if (!li.contains(capabilityName)) li.add(capabilityName)
                nodeCapabilities[node] = li
                updateNodeCompatibility(node, nodeCapabilities[node] ?: emptyList())
            }
        }
    }

    override fun setListener(listener: WearableListener?) {
        this.listener = listener
    }

    override fun sendMessage(message: WearableMessage) {
        context?.let { context ->
            isAPIAvailable(context) { available ->
                if (available) {
                    // IO dispatcher because getCompatibleNodeIds blocks on await.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // With no compatible nodes nothing is sent and no listener callback
                            // fires.
                            getCompatibleNodeIds(context).forEach { nodeId ->
                                sendMessage(context, message, nodeId)
                            }
                        } catch (e: Exception) {
                            Logger.w(this@WearableProviderAndroid, e, "Could not obtain connected nodes")
                            listener?.onError(message)
                        }
                    }
                } else listener?.onError(message)
            }
        }
    }

    /**
     * Sends straight to the recipient's id without checking connectedNodes; delivery failure
     * surfaces through the private sendMessage.
     */
    override fun sendMessage(message: WearableMessage, to: WearableRecipient) {
        context?.let { context ->
            isAPIAvailable(context) { available ->
                if (available) {
                    CoroutineScope(Dispatchers.IO).launch {
                        sendMessage(context, message, to.id)
                    }
                } else listener?.onError(message)
            }
        }
    }

    private fun onMessageReceived(messageEvent: MessageEvent) {
        // Kotlin's String(ByteArray) decodes as UTF-8, matching toByteArray in the private
        // sendMessage.
        Logger.i(this, "OnMessage received, message : ${messageEvent.path} : data : ${String(messageEvent.data)}")
        // Messages on any other path are logged and dropped.
        when (messageEvent.path) {
            WEARABLE_MESSAGE_PATH -> {
                val m = TextMessage(String(messageEvent.data))
                // The sender is wrapped as a recipient bound to this provider, with an empty
                // extras map.
                listener?.onReceive(m, WearableRecipient(messageEvent.sourceNodeId, this, hashMapOf<String, Serializable>()))
            }
        }
    }

    private fun onCapabilitiesChanged(context: Context, entries: Set<MutableMap.MutableEntry<String, CapabilityInfo>>) {
        entries.forEach { onCapabilityChanged(it.value) }

        // The label names the remote side: on a wear device the peers are phones.
        Logger.d(
            this,
            "${if (isWearDevice(context)) "Phone" else "Wearable"} capabilities :\n${
            nodeCapabilities.entries.joinToString("\n") { "${it.key.displayName}: ${it.value.joinToString()}" }
            } "
        )
    }

    private fun sendMessage(context: Context, message: WearableMessage, nodeId: String) {
        // Each call reports its own outcome, so a broadcast produces one onSent or onError per
        // node.
        Wearable.getMessageClient(context)
            .sendMessage(nodeId, WEARABLE_MESSAGE_PATH, message.data.toByteArray())
            .addOnSuccessListener {
                Logger.d(this@WearableProviderAndroid, "Send message onSuccess, message : $message : result $it")
                listener?.onSent(message)
            }
            .addOnFailureListener {
                Logger.w(this@WearableProviderAndroid, it, "Send message onFailure, message : $message")
                listener?.onError(message)
            }
    }

    private fun updateNodeCompatibility(node: Node, remoteCompatibilities: List<String>) {
        // Removal here does not notify the listener, unlike the branch below.
        if (capabilities.isEmpty() || remoteCompatibilities.isEmpty()) {
            connectedNodes.remove(node.id)
        } else {
            // A node qualifies only if it offers every local capability and is nearby. Example:
            // local [a, b], remote [a, b, c] and nearby gives compatible; remote [a] fails.
            if (capabilities.all { c -> remoteCompatibilities.any { it == c } } && node.isNearby) {
                Logger.d(this, "Compatible node found $node")
                connectedNodes[node.id] = node
                // Notifies on every compatible update, even when the node was already present.
                listener?.onConnectedNodesChanged(this, connectedNodes.values.toConnectedNodes())
            } else {
                // The listener is notified only if the node had actually been in connectedNodes.
                connectedNodes.remove(node.id)?.run {
                    Logger.d(this@WearableProviderAndroid, "No longer compatible $this")
                    listener?.onConnectedNodesChanged(
                        this@WearableProviderAndroid,
                        connectedNodes.values.toConnectedNodes()
                    )
                }
            }
        }
    }
}
