/*
 * Holds a single shared default configuration instance for the resource provider.
 */
package com.renvolia.framework.resource

import provider.ConfigBase

class ResourceConfig : ConfigBase() {

    companion object {
        private val defaultInstance: ResourceConfig = ResourceConfig()
        val defaultConfig: ResourceConfig get() = defaultInstance
    }

}
