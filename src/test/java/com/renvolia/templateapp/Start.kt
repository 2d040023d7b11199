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
import java.io.File

/**
 * The host's part of the README's start command: boots the app from the manifest's launcher as a
 * device would, lets its main looper run, and writes a screenshot and the log to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun bootsFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(App.instance)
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
            while (intent != null && screens++ < 10) {
                val cls = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                log.append("started: ${cls.name}\n")
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
                intent = shadowOf(activity).nextStartedActivity
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 480, 800)
            view.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            log.append("reached: ${activity.javaClass.name}\n")
        }
        log.append(org.robolectric.shadows.ShadowLog.getLogs().joinToString("\n") { "${it.tag}: ${it.msg}" })
        File(out, "log.txt").writeText(log.toString())
    }
}
