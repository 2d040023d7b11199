// Stand-in for the ad SDK's Topics API lookup (served by no registry): it asks no topics service,
// so it never has topics to give.
package topics

/** The user's advertising topics, when the device's Topics API gives them. */
object TopicsManager {

    /** The topics, or null when there are none. */
    fun tryToGetTopics(): Any? = null
}
