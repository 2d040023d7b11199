// Stand-in for the ad SDK's zero-config model (com.obleno, served by no registry): the type that a
// ZcConfigListener receives.
package com.obleno.core.zc.model

/** The ad SDK's remote configuration. */
class ZCConfig
