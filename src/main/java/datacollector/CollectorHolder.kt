package datacollector

/**
 * Holds the data collector's self-declared collector, when one is registered.
 */
object CollectorHolder {

    /**
     * Null when no collector is registered, so callers check before use.
     */
    var selfDeclaredCollector: SelfDeclaredCollector? = null
}
