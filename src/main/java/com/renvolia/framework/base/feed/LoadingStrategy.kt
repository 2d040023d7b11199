package com.renvolia.framework.base.feed

/**
 * Where a feed reads from: the network with the disk copy as fallback, the network only, the disk
 * copy first and then the network, or the disk copy only.
 */
enum class LoadingStrategy {
    /**
     * DISK_ONLY never uses the network; NETWORK_ONLY never reads the disk copy.
     */
    NETWORK_FALLBACK_TO_DISK,
    NETWORK_ONLY,
    DISK_THEN_NETWORK,
    DISK_ONLY
}
