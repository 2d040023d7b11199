package app.resourcebase

import com.renvolia.framework.base.resource.bundled.ResourceType

/**
 * A resource bundled with the app, named by its file name and type; its id is null when the app
 * holds no such resource.
 */
interface ResourceIdentifier {
    /**
     * Null means the app has no such resource, so check it before use.
     */
    fun getResourceId(): Int?
    fun getFileName(): String
    fun getResourceType(): ResourceType
}
