package feed

import com.renvolia.framework.base.feed.LoadingStrategy
import com.renvolia.framework.base.resource.AIMBundledResourceDescriptor

/**
 * How a content feed loads: which [provider] fetches it, where it reads from first
 * ([loadingStrategy]), how often it refreshes ([updateIntervalMs], -1 for once), how many failed
 * attempts it makes, and the validators of the copy bundled with the app.
 */
class FeedConfig(
    val provider: FeedProvider<*>,
    val bundledResourceDescriptor: AIMBundledResourceDescriptor? = null,
    val loadingStrategy: LoadingStrategy = LoadingStrategy.NETWORK_FALLBACK_TO_DISK,
    val updateIntervalMs: Long = -1L,
    val maxLoadErrors: Int = 3
)
