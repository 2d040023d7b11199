/*
 * Names the annotation that PlatformDependentFilter uses to exclude functions.
 */
package app.reflect.mapping

import kotlin.reflect.jvm.internal.impl.name.FqName

val PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME = FqName("kotlin.internal.PlatformDependent")
