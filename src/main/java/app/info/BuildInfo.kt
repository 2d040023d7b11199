/*
 * Holds a build's version name, numeric version code and build type, and prints them as labelled
 * lines.
 */
package app.info

class BuildInfo(val versionName: String,
                val verisionCode: Long,
                val buildType: String) {

    override fun toString(): String {
        return "Build Info:\n" +
                "versionName='$versionName'\n" +
                "verisionCode=$verisionCode\n" +
                "buildType='$buildType'"
    }
}
