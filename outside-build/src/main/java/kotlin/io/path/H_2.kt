/*
 * Computes one path relative to a base after normalizing both. It rejects a base whose leading
 * ".." segments are not matched by the path, and it trims a trailing separator from the result.
 */
package kotlin.io.path

import java.nio.file.Path
import java.nio.file.Paths

private object H_2 {

    /**
     * An empty path. When the base normalizes to it and differs from the path, the normalized path
     * is returned unchanged.
     */
    private val b: Path = Paths.get("")
    private val c: Path = Paths.get("..")

    fun a(path: Path, base: Path): Path {
        val normalized = base.normalize()
        val target = path.normalize()
        val relative = normalized.relativize(target)
        // Every leading ".." of the base must be matched by a ".." in the path
        for (i in 0 until minOf(normalized.nameCount, target.nameCount)) {
            if (normalized.getName(i) == c) {
                if (target.getName(i) != c) {
                    // For example, base "../x" with path "y" fails here, because ".." is compared
                    // against "y".
                    throw IllegalArgumentException("Unable to compute relative path")
                }
            } else {
                break
            }
        }
        // For example, base "a" with path "a/b/c" gives "b/c", while base "" with path "x/./y"
        // gives "x/y".
        return if (target == normalized || normalized != b) {
            val pathString = relative.toString()
            // For example, a string of "b/" becomes the path "b" on a file system whose separator
            // is "/".
            return if (pathString.endsWith(relative.fileSystem.separator))
                relative.fileSystem.getPath(pathString.dropLast(relative.fileSystem.separator.length))
            else
                relative
        }
        else target
    }
}
