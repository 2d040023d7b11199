/*
 * Contract for generated class descriptors: decide by package and name whether to create a class,
 * create it by class id or return null, and list a package's contributed classes.
 */
package app.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassGenerator {
    fun shouldCreateClass(packageFqName: FqName, name: Name): Boolean
    fun createClass(classId: ClassId): ClassDescriptor?
    fun getAllContributedClassesIfPossible(packageFqName: FqName): Collection<ClassDescriptor>
}
