package download

/** A [DownloadProvider] set up by a [config] of its own kind. */
abstract class AbstractDownloadProvider<C> : DownloadProvider {
    /**
     * A var, so a provider can be given a new config after it is made.
     */
    abstract var config: C
}
