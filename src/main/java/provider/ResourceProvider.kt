package provider

import com.renvolia.framework.base.resource.AIMBundledResourceDescriptor

/**
 * Gives the descriptors (cache validators) of the feed copies bundled with the app, by file name.
 */
abstract class ResourceProvider<C : ConfigBase> {
    /**
     * Keyed by file name. Null when no bundled copies are known.
     */
    abstract val resourceMap: HashMap<String, AIMBundledResourceDescriptor>?
    abstract var config: C
}
