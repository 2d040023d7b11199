package com.renvolia.templateapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The device's part in the tests that start the app from its launcher: opens each screen that the
 * one shown starts, laid out on a 480x800 window, and runs the main looper in real time (the feeds
 * load over HTTP) until what a test waits for has happened, within 30 s.
 */
object Device {

    /**
     * Kept in the order opened, and closeAll closes them newest first.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    val launchIntent: Intent
        get() = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

    fun waitUntil(done: () -> Boolean) {
        // Each step moves the looper clock 100 ms for 50 ms of sleep, so the looper runs ahead of
        // real time.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // Fails the test with this message rather than returning quietly after 30 s.
        assertTrue("waited 30 s in vain", done())
    }

    /**
     * Runs the main looper without pause, as a device's would, until [done]: for a feed whose helper
     * subscribes on the main thread while its first fetch runs on IO, so the subscription comes first.
     */
    fun spinUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // idle() runs only what is due now, without moving the clock, and loops without sleeping.
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue("waited 20 s in vain", done())
    }

    /** Opens the screen [intent] names. */
    fun open(intent: Intent): Activity {
        // Only explicit intents can be opened here: the component must be set.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the screen through create, start and resume before it is laid out.
        return build(cls, intent).setup().get().also { layOut(it) }
    }

    /**
     * A screen that a test builds itself (as Robolectric.buildActivity), kept to be closed by [closeAll]:
     * a screen left open goes on observing the process-wide repos and player in later tests.
     */
    fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }

    /** Closes the screens opened, from whatever state each is in, so that none is left to a later test. */
    fun closeAll() {
        // The newest screen closes first. A close that throws does not keep the rest open.
        opened.reversed().forEach { runCatching { it.close() } }
        opened.clear()
    }

    /** Waits for [activity] to start another screen, and opens that one. */
    fun next(activity: Activity): Activity {
        // peek leaves the intent in place, and nextStartedActivity then takes it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return open(shadowOf(activity).nextStartedActivity)
    }

    /** Opens the screens that [intent]'s screen starts in turn, up to the first one of class [cls]. */
    fun <T : Activity> openUntil(intent: Intent, cls: Class<T>): T {
        var activity = open(intent)
        // If no screen of class cls is ever started, next fails after waiting 30 s.
        while (!cls.isInstance(activity)) activity = next(activity)
        return cls.cast(activity)!!
    }

    fun layOut(activity: Activity) {
        // Pending posts run before measuring, so the views they add are laid out.
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
    }

    /** Draws a window's [view] at 480x800 into target/screens/[name].png (with a test in native graphics mode). */
    fun draw(view: View, name: String) {
        // a screen fills the window, a dialog takes the height it needs
        val height = if (view.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        // AT_MOST lets a dialog take less than 800 px, and layout then uses the height it
        // measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, height))
        view.layout(0, 0, 480, view.measuredHeight)
        // The bitmap is always 480x800. Below a shorter dialog it stays transparent.
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The folder is resolved against the working directory.
        val out = File("target/screens").apply { mkdirs() }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
