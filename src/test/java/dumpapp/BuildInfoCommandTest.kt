package dumpapp

import android.net.Uri
import com.facebook.stetho.dumpapp.Dumper
import com.renvolia.framework.debug.Debug
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildInfoCommandTest {
    /** Runs a dumpapp command line through Stetho's dumper over the app's commands. */
    private fun dumpapp(vararg args: String): String {
        val out = ByteArrayOutputStream()
        // Input is empty and the error stream is discarded, so only standard output is compared.
        Dumper(Debug.dumpCommands().map { DumpCommandPlugin(it) })
            .dump(ByteArrayInputStream(ByteArray(0)), PrintStream(out, true), PrintStream(ByteArrayOutputStream()), arrayOf(*args))
        // Normalizes line ends so the asserts can use \n on any platform.
        return out.toString().replace("\r\n", "\n")
    }

    @Test
    fun bscinfoAnswersVersionBuildTypeAndPlugins() {
        // The manifest's debug InitProvider starts the debug tools (Robolectric creates a
        // provider on its first use, a device with the app).
        val app = RuntimeEnvironment.getApplication()
        // The type returned is ignored; the call only makes the provider be created.
        app.contentResolver.getType(Uri.parse("content://${app.packageName}.debug.InitProvider/debug/report.csv"))
        assertNotNull(Debug.context)

        assertEquals("1.0 : 1\n", dumpapp("bscinfo", "version"))
        // Robolectric runs the tests against the release build type.
        assertEquals("release\n", dumpapp("bscinfo", "build_type"))
        assertEquals("There are no plugins available for this app other than this one (bscinfo)\n", dumpapp("bscinfo", "list_plugins"))
    }

    @Test
    fun bscinfoWithoutASubcommandPrintsItsUsage() {
        assertTrue(dumpapp("bscinfo").startsWith("Usage: dumpapp bscinfo <command> [command-options]\n"))
        // An unknown subcommand prints nothing, not the usage.
        assertEquals("", dumpapp("bscinfo", "unknown"))
    }
}
