package app.resolve.java

import structure.JavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

/**
 * Class resolver for Java [JavaClass]es
 *
 * @param packageFragmentProvider The [LazyJavaPackageFragmentProvider]
 * @param javaResolverCache The used [JavaResolverCache]
 *
 * @property packageFragmentProvider The [LazyJavaPackageFragmentProvider]
 * @property javaResolverCache The used [JavaResolverCache]
 *
 * @constructor Creates the [JavaClassResolver]
 */
class JavaClassResolver(
        val packageFragmentProvider: LazyJavaPackageFragmentProvider,
        private val javaResolverCache: JavaResolverCache
) {

    /**
     * Resolve the Kotlin [ClassDescriptor] for the specified java [javaClass]
     *
     * @param javaClass The [JavaClass]
     * @return The [ClassDescriptor] for the specified Java [javaClass] or null if not known
     */
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {

        /* If the class is defined in source, resolve via the javaResolverCache */

        val fqName = javaClass.fqName
        // Source-defined classes are resolved only through the cache, never from package
        // fragments. A null cache result is returned as is.
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }

        /* If there is an outer class, resolve that first and then find the inner class in that scope */

        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            // Recurses up the outer-class chain. If any outer class fails to resolve, the result
            // is null.
            val resolvedOuterClass = resolveClass(outerClass)
            val s = resolvedOuterClass?.unsubstitutedInnerClassesScope
            // as? gives null when the classifier found is not a ClassDescriptor.
            return s?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        /* Resolve from package fragments */

        if (fqName == null) return null

        // Reached only for top-level classes with an fqName. Only the first fragment of the parent
        // package is searched, and a fragment of another type throws ClassCastException.
        val fragment = packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
                as LazyJavaPackageFragment?
        return fragment?.findClassifierByJavaClass(javaClass)
    }
}
