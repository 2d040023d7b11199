/*
 * Keeps the given resolvers and builds, from the storage manager, a cache whose entries may map a
 * key to a null value.
 */
package app.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.types.J_2

class CachedResolverStore(
        storageManager: m_2,
        private val samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {
    private val resolverCache = storageManager.createCacheWithNullableValues<d_2, J_2>()
}
