/*
 * A singleton visibility that keeps the base ordering, is displayed as protected static and
 * normalizes to Visibilities.g_2.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", true) {

    override val internalDisplayName: String
        get() = "protected/*protected static*/"

    override fun normalize(): Visibility {
        return Visibilities.g_2
    }
}
