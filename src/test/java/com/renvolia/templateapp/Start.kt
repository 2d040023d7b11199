package com.renvolia.templateapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import config.ConfigFeed
import feedserver.FeedServer
import java.io.File
import java.nio.file.Paths

/**
 * The host's part of the README's start command: boots the app from the manifest's launcher as a
 * device would, lets its main looper run, and writes a screenshot and the log to target/start/.
 * The maker's feed server is the stand-in of stubs/feeds, started here on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun bootsFromTheLauncher() {
        // Port 0 lets the system pick a free port, and baseUrl carries the port it chose.
        val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        // The feed config reads its base address from this property. It is cleared at the end so
        // it does not reach a later test in the same process.
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(App.instance)
        installProviders(app)
        val out = File("target/start").apply { mkdirs() }
        val log = StringBuilder("application: ${app.javaClass.name}\n")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            log.append("no launcher activity declared\n")
        } else {
            // As on a device, each screen that the one shown starts is opened in turn.
            var intent: Intent? = Intent(launch)
            lateinit var activity: android.app.Activity
            var screens = 0
            // At most 10 screens are opened, so screens that keep starting each other cannot loop
            // forever. screens++ counts before the compare, so screens 0 to 9 pass.
            while (intent != null && screens++ < 10) {
                // The launch intent names its activity, and each started intent is expected to
                // name one too. An intent without a component throws here.
                val cls = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
                activity = Device.build(cls, intent).setup().get()
                log.append("started: ${cls.name}\n")
                // The main looper runs, in real time as the feeds load over HTTP, until the screen
                // starts another one or 30 s have passed.
                val end = System.currentTimeMillis() + 30_000
                while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
                    // idleFor moves the looper's clock on by 100 ms, and the sleep lets real time
                    // pass for replies that come over HTTP.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    Thread.sleep(100)
                }
                // nextStartedActivity takes the intent off the shadow. Null ends the loop, and
                // activity keeps the last screen opened.
                intent = shadowOf(activity).nextStartedActivity
            }
            val view = activity.window.decorView
            // The decor view is measured exactly and laid out at 480 x 800, the size of the bitmap
            // it is drawn into.
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 480, 800)
            view.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            log.append("reached: ${activity.javaClass.name}\n")
        }
        // ShadowLog holds every log line the process wrote during the test, so they go below the
        // screens that were reached.
        log.append(org.robolectric.shadows.ShadowLog.getLogs().joinToString("\n") { "${it.tag}: ${it.msg}" })
        File(out, "log.txt").writeText(log.toString())
        // The screens are closed, so that none is left to a later test in this process.
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    companion object {
        /**
         * What a device does at a process start and Robolectric does not: creates the content
         * providers that the manifest declares (androidx.startup's InitializationProvider runs the
         * declared initializers), under the process name the manifest gives. Here they come after
         * Application.onCreate. The process-wide state that androidx.startup and WorkManager keep
         * from an earlier test's start is dropped first, as a new process has none.
         */
        fun installProviders(app: android.app.Application) {
            // These singletons outlive a test. Without clearing them, a second start in the same
            // JVM would keep the instances made with an earlier test's application.
            androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            // The app runs in its default process, named after its package as the manifest gives no
            // other: WorkManager checks the name before it runs work.
            app.applicationInfo.processName = app.packageName
            org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
            // GET_PROVIDERS is needed to fill providers, which is null when the manifest declares
            // none.
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
                .providers?.forEach { info ->
                    val cls = Class.forName(info.name).asSubclass(android.content.ContentProvider::class.java)
                    Robolectric.buildContentProvider(cls).create(info)
                }
        }
    }
}
