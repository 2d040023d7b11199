/*
 * A singleton visibility that ranks above private visibilities and below others, normalizes to
 * Visibilities.g_2 and is displayed as protected.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {

    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        return when (visibility) {
            // Returning null marks the two visibilities as having no ordering.
            Visibilities.b_2 -> null
            else -> if (Visibilities.isPrivate(visibility)) 1 else -1
        }
    }

    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): Visibility {
        return Visibilities.g_2
    }
}
