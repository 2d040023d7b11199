/*
 * Fixes the resource type to RAW, so subclasses supply only the file name.
 */
package app.resource

import com.renvolia.framework.base.resource.bundled.ResourceType

abstract class RawBundledResource : BundledResource() {
    override fun getResourceType(): ResourceType = ResourceType.RAW
    abstract override fun getFileName(): String
}
