// Stand-in for Commanders Act's consent callbacks (com.tagcommander.lib, which no registry serves).
package com.tagcommander.lib.consent

interface TCPrivacyCallbacks {
    fun consentUpdated(categories: MutableMap<String, String>?)
    fun consentOutdated()
    fun consentCategoryChanged()
    fun significantChangesInPrivacy()
}
