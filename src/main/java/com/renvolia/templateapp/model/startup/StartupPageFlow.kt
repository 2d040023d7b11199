package com.renvolia.templateapp.model.startup

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.renvolia.templateapp.App

/**
 * The order of the screens from the intro screen to the home screen. Each startup screen calls
 * [proceedToNextPage] when it is done, and the flow opens the next screen that is due:
 *
 * intro -> privacy policy -> areas -> categories -> default station -> splash ad -> home
 *
 * The privacy policy and the three choice screens are the on-boarding: they are shown (with
 * `on_boarding=true`) until the user first reaches the home screen. A screen that the app does
 * not declare in its manifest is skipped, so the flow names the screens by class name and routes
 * through those the build holds.
 */
object StartupPageFlow {

    private const val TAG = "StartupPageFlow"

    const val EXTRA_ON_BOARDING = "on_boarding"
    const val KEY_ON_BOARDING_COMPLETE = "on_boarding_complete"

    private const val ACTIVITY = "com.renvolia.templateapp.view.activity"
    const val HOME = "$ACTIVITY.home.HomeActivity"

    /**
     * Pages with onBoarding set are skipped once on-boarding is complete, and they are opened with
     * EXTRA_ON_BOARDING set to true.
     */
    private class Page(val className: String, val onBoarding: Boolean)

    /**
     * The list order is the flow order, and proceedToNextPage only looks at entries after the
     * current one.
     */
    private val pages = listOf(
        Page("$ACTIVITY.intro.IntroActivity", false),
        Page("com.renvolia.templateapp.consent.view.activity.privacypolicy.PrivacyPolicyActivity", true),
        Page("$ACTIVITY.areas.AreasActivity", true),
        Page("$ACTIVITY.categories.CategoriesActivity", true),
        Page("$ACTIVITY.defaultstationselection.DefaultStationSelectionActivity", true),
        Page("$ACTIVITY.splashad.SplashAdActivity", false),
        Page(HOME, false)
    )

    /**
     * Opens the screen that follows [activity] and closes [activity]. A screen outside the flow
     * (a login screen, say) continues from the start of the flow. When no later screen is
     * declared, [activity] stays open.
     */
    fun proceedToNextPage(activity: Activity) {
        val settings = App.instance?.appSettings
        /**
         * Without an app instance or its settings, on-boarding counts as not complete, so its
         * pages are shown.
         */
        val onBoardingComplete = settings?.getBoolean(KEY_ON_BOARDING_COMPLETE, false) ?: false
        val current = currentPageIndex(activity)

        /**
         * For a screen outside the flow the index is -1, so drop(0) searches from the intro
         * screen. For example, from IntroActivity with on-boarding complete, the next page is
         * SplashAdActivity, or HomeActivity when the splash ad is not declared.
         */
        val next = pages.drop(current + 1).firstOrNull { page ->
            (!page.onBoarding || !onBoardingComplete) && isDeclared(activity, page.className)
        }
        if (next == null) {
            Log.w(TAG, "No page declared after ${activity.javaClass.name}")
            return
        }

        val intent = Intent().setClassName(activity, next.className)
        if (next.onBoarding) intent.putExtra(EXTRA_ON_BOARDING, true)
        /**
         * Reaching home marks on-boarding complete for later runs. The cleared task removes the
         * startup screens, so back never returns to them.
         */
        if (next.className == HOME) {
            settings?.edit()?.putBoolean(KEY_ON_BOARDING_COMPLETE, true)?.apply()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        Log.i(TAG, "${activity.javaClass.simpleName} -> ${next.className}")
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * The page [activity] shows, matching its class or the class it extends (the startup screens
     * are open for subclassing), or -1 when it is not part of the flow.
     */
    private fun currentPageIndex(activity: Activity): Int {
        // Walking up the superclasses lets a subclass of a startup screen match its page. The loop
        // ends after Object, whose superclass is null.
        var cls: Class<*>? = activity.javaClass
        while (cls != null) {
            val index = pages.indexOfFirst { it.className == cls!!.name }
            if (index >= 0) return index
            cls = cls.superclass
        }
        return -1
    }

    /**
     * resolveActivity gives null for a class the manifest does not declare, and such a page is
     * skipped.
     */
    private fun isDeclared(activity: Activity, className: String): Boolean =
        activity.packageManager.resolveActivity(Intent().setClassName(activity, className), 0) != null
}
