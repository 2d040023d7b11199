/*
 * Resolves a bundled resource's file name and type to an Android resource id in the app's package.
 */
package app.resource

import com.renvolia.framework.base.resource.bundled.ResourceType
import com.renvolia.framework.resource.ResourceManager
import app.resourcebase.ResourceIdentifier

abstract class BundledResource : ResourceIdentifier {
    override fun getResourceId(): Int? = ResourceManager.context.get()?.let {
        val id =
            it.resources.getIdentifier(getFileName(), getResourceType().typeName, it.packageName)
        // getIdentifier returns 0 when nothing matches, which becomes null.
        if (id > 0) id else null
    }

    abstract override fun getFileName(): String

    abstract override fun getResourceType(): ResourceType
}
