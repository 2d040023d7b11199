// Stand-in for the ad SDK's ad zone (com.obleno, served by no registry): the type that an
// AdRequestBuilder carries.
package com.obleno.core.adFetcher

/** An ad zone of the ad server. */
class OblenoAdZone
