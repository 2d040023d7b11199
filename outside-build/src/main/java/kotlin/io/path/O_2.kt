/*
 * Provides a check that walks a chain of y_2 nodes looking for one that matches this node. It also
 * provides a helper that reads a file's key from its basic attributes and returns null when that
 * read fails.
 */
@file:JvmName("O_2")

package kotlin.io.path

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

// Walks up the parents and reports whether one of them refers to the same file as this node
internal fun y_2.a(): Boolean {
    var current: y_2? = c()
    while (current != null) {
        // When both b() values are non-null, they are compared by equality. Otherwise
        // Files.isSameFile decides, and an IOException or SecurityException counts as no match.
        if (current.b() != null && b() != null) {
            if (current.b() == b()) {
                return true
            }
        } else {
            try {
                if (Files.isSameFile(current.d(), this.d())) {
                    return true
                }
            } catch (ignore: IOException) {
            } catch (ignore: SecurityException) {
            }
        }
        current = current.c()
    }
    return false
}

/**
 * runCatching turns any failure into null. The key itself can also be null when the file system
 * provides none.
 */
internal fun b(path: Path, linkOptions: Array<LinkOption>): Any? =
    runCatching { Files.readAttributes(path, BasicFileAttributes::class.java, *linkOptions).fileKey() }
        .getOrNull()
