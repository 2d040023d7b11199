package com.renvolia.framework.utils.dynamichost

import android.content.Context

/**
 * Host failover for feeds: for each host type (a name a feed's config carries) a list of
 * interchangeable hosts, of which the one with the fewest errors and then the quickest answer is
 * used. The hosts come from BuildConfig.dynamic_hosts, entries "type|host|timeoutSeconds" separated
 * by ";" (an empty string configures none, and feeds keep their own host).
 */
object DynamicHostManager {

    class Host(val hostName: String, val timeout: Int) {
        var errors = 0
        /**
         * Holds the maximum until a response is timed, so among hosts with equal errors, timed
         * hosts sort before untimed ones.
         */
        var responseTimeMs = Long.MAX_VALUE
    }

    private val hostsByType = HashMap<String, MutableList<Host>>()

    @Synchronized
    fun initHosts(context: Context, hosts: String?) {
        // Each call replaces the whole set, and error counts and times start over.
        hostsByType.clear()
        hosts?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            val parts = entry.split('|')
            // Entries without a host are skipped. A missing or non-numeric timeout gives 30:
            // "news|h1" becomes type news, host h1, timeout 30.
            if (parts.size >= 2) {
                val timeout = parts.getOrNull(2)?.toIntOrNull() ?: 30
                hostsByType.getOrPut(parts[0]) { mutableListOf() }.add(Host(parts[1], timeout))
            }
        }
    }

    /**
     * An unknown type gives null. When errors and times are equal, the host listed first wins.
     */
    @Synchronized
    fun getHost(hostType: String): Host? =
        hostsByType[hostType]?.minWithOrNull(compareBy<Host> { it.errors }.thenBy { it.responseTimeMs })

    @Synchronized
    fun setResponseTime(hostType: String, url: String, responseTimeMs: Long) {
        findHost(hostType, url)?.apply {
            // A success clears the errors, so a host that recovered competes again.
            errors = 0
            this.responseTimeMs = responseTimeMs
        }
    }

    @Synchronized
    fun setError(hostType: String, url: String) {
        findHost(hostType, url)?.apply { errors++ }
    }

    private fun findHost(hostType: String, url: String): Host? {
        // Matched on host name only. An unparsable URL or an unlisted host changes nothing.
        val host = try { java.net.URL(url).host } catch (e: Exception) { return null }
        return hostsByType[hostType]?.firstOrNull { it.hostName == host }
    }
}
