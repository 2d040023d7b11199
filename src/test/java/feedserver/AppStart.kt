package feedserver

import android.content.Intent
import app.consent3.ConsentManager
import com.renvolia.framework.core.Core
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.view.activity.intro.IntroActivity
import config.ConfigFeed
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The app as a device starts it from the launcher, against the stand-in feed server on [folder]
 * (stubs/feeds/files, or a copy made by [feedCopy], which [close] deletes): the manifest's initializers run,
 * then [launch] opens the launcher, whose startup runs while the test runs the main looper.
 */
class AppStart(private val folder: Path = files) : AutoCloseable {

    val app = RuntimeEnvironment.getApplication() as App
    /**
     * Serves folder, whether the project's files or a copy.
     */
    val server = FeedServer(0, folder)

    init {
        // Core and the consent manager are process-wide: what an earlier test started would stay.
        Core.clearDown()
        ConsentManager.clearDown()
        // Set before the providers run, so the config feed is read from this server.
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        // Runs the manifest's initializers, as a device does before any activity.
        Start.installProviders(app)
    }

    fun launch(): IntroActivity {
        // The !! fails if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Device.build(IntroActivity::class.java, Intent(launch)).setup().get()
    }

    override fun close() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
        // Only a copy made by feedCopy is deleted; the project's folder never is.
        if (folder != files) folder.toFile().deleteRecursively()
    }

    companion object {
        /** The project's own feed documents: served, never deleted. */
        val files: Path = Paths.get("stubs/feeds/files").toAbsolutePath()

        /** A copy of stubs/feeds/files in a temporary folder, its startup feed changed by [change]. */
        fun feedCopy(change: (JSONObject) -> Unit): Path {
            val to = Files.createTempDirectory("feeds")
            // Overwrite lets the copy go into the folder just created.
            files.toFile().copyRecursively(to.toFile(), overwrite = true)
            val startup = to.resolve("startup.json")
            // The startup feed is parsed, changed, and written back indented by one space.
            Files.writeString(startup, JSONObject(Files.readString(startup)).also(change).toString(1))
            return to
        }
    }
}
