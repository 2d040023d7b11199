/*
 * Supplies extra supertypes, functions (looked up by name), function names and constructors for a
 * class descriptor. The nested empty provider contributes nothing and returns an empty list from
 * all four methods.
 */
package app.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.T_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.D

interface SyntheticMembersProvider {

    /**
     * Stateless object, so one shared instance can serve every caller that wants no synthetic
     * members.
     */
    object EmptySyntheticMembersProvider : SyntheticMembersProvider {
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<D> = emptyList()

        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<T_2> = emptyList()

        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList()
    }

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<D>

    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<T_2>

    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
}
