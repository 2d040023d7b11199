package feed

/**
 * Base of the feed providers: holds the provider's configuration.
 */
abstract class Feed<C : FeedProviderConfig>(open var feedConfig: C) : FeedProvider<C>
