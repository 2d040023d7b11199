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
import app.databinding.*
import com.renvolia.templateapp.consent.databinding.FragmentPrivacyPolicyBinding
import privacypolicy.PrivacyPolicyBindingImpl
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
        val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        registerScreens()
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
            while (intent != null && screens++ < 10) {
                val cls = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                log.append("started: ${cls.name}\n")
                // The main looper runs, in real time as the feeds load over HTTP, until the screen
                // starts another one or 30 s have passed.
                val end = System.currentTimeMillis() + 30_000
                while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    Thread.sleep(100)
                }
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
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    companion object {
        /**
         * Until the app's DataBinderMapperImpl is in the build, the bindings of the layouts that the
         * start's screens (intro, the on-boarding pages, splash advert, home with its drawer, play bar and home page,
         * station change)
         * inflate are named here.
         */
        fun registerScreens() {
            TestBinderMapper.add(LayoutIds.activity_areas, "activity_areas") { c, v -> ActivityAreasBinding(c, v) }
            TestBinderMapper.add(LayoutIds.activity_categories, "activity_categories") { c, v -> ActivityCategoriesBinding(c, v) }
            TestBinderMapper.add(LayoutIds.activity_default_station_selection, "activity_default_station_selection") { c, v -> ActivityDefaultStationSelectionBinding(c, v) }
            TestBinderMapper.add(LayoutIds.activity_home, "activity_home") { c, v -> HomeActivityBindingImpl(c, v) }
            TestBinderMapper.add(LayoutIds.activity_intro, "activity_intro") { c, v -> ActivityIntroBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.activity_splash_ad, "activity_splash_ad") { c, v -> ActivitySplashAdBinding(c, v) }
            TestBinderMapper.add(LayoutIds.activity_station_change, "activity_station_change") { c, v -> ActivityStationChangeBinding(c, v) }
            TestBinderMapper.add(LayoutIds.area_row, "area_row") { c, v -> AreaRowBinding(c, v) }
            TestBinderMapper.add(LayoutIds.back_to_live, "back_to_live") { c, v -> BackToLiveBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.back_to_start, "back_to_start") { c, v -> BackToStartBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.category_row, "category_row") { c, v -> CategoryRowBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.drawer_station_view, "drawer_station_view") { c, v -> LorraTecItemBinding(c, v) }
            TestBinderMapper.add(LayoutIds.fragment_areas, "fragment_areas") { c, v -> FragmentAreasBinding(c, v) }
            TestBinderMapper.add(LayoutIds.fragment_categories, "fragment_categories") { c, v -> FragmentCategoriesBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.fragment_default_station_selection, "fragment_default_station_selection") { c, v -> FragmentDefaultStationSelectionBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.fragment_home, "fragment_home") { c, v -> FragmentHomeBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.home_content_belt_stations_item_view_theme_one, "home_content_belt_stations_item_view_theme_one") { c, v -> HomeVeltaRioStationsItemViewThemeOneBinding(c, v) }
            TestBinderMapper.add(LayoutIds.home_content_belt_theme_one, "home_content_belt_theme_one") { c, v -> HomeVeltaRioThemeOneBinding(c, v) }
            TestBinderMapper.add(LayoutIds.home_drawer_layout_content, "home_drawer_layout_content") { c, v -> HomeDrawerLayoutContentBinding2(c, v) }
            TestBinderMapper.add(LayoutIds.home_hero_layout, "home_hero_layout") { c, v -> HomeHeroLayoutBinding(c, v) }
            TestBinderMapper.add(LayoutIds.menu_list_row, "menu_list_row") { c, v -> MenuItemBinding(c, v) }
            TestBinderMapper.add(LayoutIds.playbar, "playbar") { c, v -> PlaybarSw720dpBinding(c, v) }
            TestBinderMapper.add(LayoutIds.playbar_carousel_now_playing, "playbar_carousel_now_playing") { c, v -> PlaybarCarouselNowPlayingBinding(c, v) }
            TestBinderMapper.add(LayoutIds.playbar_carousel_service, "playbar_carousel_service") { c, v -> PlaybarCarouselServiceBinding(c, v) }
            TestBinderMapper.add(LayoutIds.playbar_expandable_card, "playbar_expandable_card") { c, v -> PlaybarExpandableCardBinding(c, v) }
            TestBinderMapper.add(LayoutIds.playbar_expanded, "playbar_expanded") { c, v -> PhoneAndTabletPlayBarBinding(c, v) }
            TestBinderMapper.add(LayoutIds.station_item_grid_cell, "station_item_grid_cell") { c, v -> StationListItemBinding(c, v) }
            TestBinderMapper.add(LayoutIds.station_switcher, "station_switcher") { c, v -> LorraTecBindingImpl(c, v) }
            TestBinderMapper.add(LayoutIds.toolbar_common_actions, "toolbar_common_actions") { c, v -> ToolbarCommonActionsBinding(c, v) }
            TestBinderMapper.add(R.layout.activity_privacy_policy, "activity_privacy_policy") { c, v -> PrivacyPolicyBindingImpl(c, v) }
            TestBinderMapper.add(R.layout.fragment_privacy_policy, "fragment_privacy_policy") { c, v -> FragmentPrivacyPolicyBinding(c, v) }
        }

        /**
         * What a device does at a process start and Robolectric does not: creates the content
         * providers that the manifest declares (androidx.startup's InitializationProvider runs the
         * declared initializers). Here they come after Application.onCreate.
         */
        fun installProviders(app: android.app.Application) {
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
                .providers?.forEach { info ->
                    val cls = Class.forName(info.name).asSubclass(android.content.ContentProvider::class.java)
                    Robolectric.buildContentProvider(cls).create(info)
                }
        }
    }
}
