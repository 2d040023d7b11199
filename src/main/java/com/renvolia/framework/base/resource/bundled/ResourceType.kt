package com.renvolia.framework.base.resource.bundled

/**
 * The type of a bundled resource, by its resource type name (as Resources.getIdentifier takes it).
 */
enum class ResourceType(val typeName: String) {
    /**
     * typeName is the defType passed to getIdentifier, for example "raw" for R.raw resources.
     */
    RAW("raw")
}
