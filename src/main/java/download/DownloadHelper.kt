/*
 * Declares a class with no members that cannot be constructed from outside itself.
 */
package download

class DownloadHelper private constructor()
