/*
 * Hook for replacing the type computed for a class id; the identity transformer returns the
 * computed type unchanged and ignores the class id.
 */
package app.reflect.mapping

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.J_2

interface PlatformTypeTransformer {
    fun transformPlatformType(classId: ClassId, computedType: J_2): J_2

    object IdentityPlatformTypeTransformer : PlatformTypeTransformer {
        override fun transformPlatformType(classId: ClassId, computedType: J_2): J_2 = computedType
    }
}
