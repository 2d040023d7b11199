/*
 * A singleton visibility ranked above private visibilities and below every other one, displayed as
 * public with a package marker, and normalized to Visibilities.g_2.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {

    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        if (Visibilities.isPrivate(visibility)) return 1
        return -1 // only private visibilities are lower
    }

    override val internalDisplayName: String
        get() = "public/*package*/"

    override fun normalize(): Visibility {
        return Visibilities.g_2
    }
}
