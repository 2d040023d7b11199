@file:JvmName("P_2")

package kotlin.io.path

import java.io.IOException
import java.nio.file.Path

/**
 * Returns a [List] containing the entries of this directory that match the specified [glob].
 */
@Throws(IOException::class)
public fun Path.listDirectoryEntries(glob: String = "*"): List<Path> =
    C0_2.listDirectoryEntries(this, glob)
