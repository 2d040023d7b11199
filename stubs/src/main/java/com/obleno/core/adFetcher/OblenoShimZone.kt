// Stand-in for the ad SDK's shim zone (com.obleno, served by no registry): the type that an
// AdRequestBuilder carries.
package com.obleno.core.adFetcher

/** A shim zone of the ad server. */
class OblenoShimZone
