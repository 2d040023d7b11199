// Stand-in for the Didomi SDK's user status and vendor (io.didomi.sdk, which no registry serves):
// the consent string and each vendor's consent.
package io.didomi.sdk

class CurrentUserStatus(val consentString: String?, val vendors: Map<String, VendorStatus>) {
    class VendorStatus(val enabled: Boolean)
}

class Vendor(val id: String)
