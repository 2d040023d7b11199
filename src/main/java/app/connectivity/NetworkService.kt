package app.connectivity

import android.os.Binder

/**
 * The base network service, exposed as a [Binder], holding a config of type [NMConfig]
 */
abstract class NetworkService<NMConfig : NetworkConfig> : Binder(), ConnectivityRegistry {
    /**
     * Implementations register a listener to hear of connect and disconnect events from this
     * service.
     */
    abstract override fun addConnectivityCallback(callback: ConnectivityListener)

    abstract override fun removeConnectivityCallback(callback: ConnectivityListener)

    /**
     * Typed config, so subclasses get their own config class without casting.
     */
    abstract var config: NMConfig
}
