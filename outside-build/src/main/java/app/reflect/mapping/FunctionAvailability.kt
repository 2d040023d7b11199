/*
 * Decides whether a function descriptor counts as available on a class. One object accepts every
 * function; the other rejects functions annotated as platform-dependent.
 */
package app.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.T_2

interface FunctionAvailability {
    fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: T_2): Boolean

    object AllFunctionsAvailable : FunctionAvailability {
        override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: T_2): Boolean = true
    }

    object PlatformDependentFilter : FunctionAvailability {
        /**
         * Reads only the function's own annotations; the class descriptor is ignored.
         */
        override fun isFunctionAvailable(
            classDescriptor: ClassDescriptor, functionDescriptor: T_2
        ): Boolean = !functionDescriptor.annotations.hasAnnotation(PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME)
    }
}
