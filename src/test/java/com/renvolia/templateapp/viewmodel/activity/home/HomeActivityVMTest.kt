package com.renvolia.templateapp.viewmodel.activity.home

import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.HomePageIndexer
import menu.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HomeActivityVMTest {

    private val calls = mutableListOf<String>()
    private val vm = HomeActivityVM().apply {
        // The listener is a dynamic proxy: getPageIndexer answers with the shared HomePageIndexer,
        // and every other call is recorded as its name and arguments and returns null.
        setView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeActivityVM.HomeActivityListener::class.java)) { _, method, args ->
            if (method.name == "getPageIndexer") HomePageIndexer
            else { calls += method.name + args.orEmpty().joinToString(",", "(", ")"); null }
        } as HomeActivityVM.HomeActivityListener)
    }

    /**
     * With links set, the feature gets one Link, which makes a WEB row open the web detail page
     * instead of the web view page.
     */
    private fun row(type: Startup.FeatureType, id: String, links: Boolean = false) = MenuItem(id, Startup.Station.Feature().apply {
        this.type = type
        this.id = id
        if (links) this.links = listOf(Startup.Station.Link())
    })

    @Test
    fun aDrawerRowOpensThePageOfItsFeatureAndBecomesTheCurrentOne() {
        vm.onMenuItemSelected(row(Startup.FeatureType.RSS, "news"))
        vm.onMenuItemSelected(row(Startup.FeatureType.WEB, "web"))
        vm.onMenuItemSelected(row(Startup.FeatureType.WEB, "links", links = true))
        vm.onMenuItemSelected(row(Startup.FeatureType.DOWNLOADS, "downloads"))
        vm.onMenuItemSelected(row(Startup.FeatureType.SOCIAL_BELT, "belt"))

        // bindData comes from setView. The SOCIAL_BELT row opens no page, so five selections give
        // four page calls.
        assertEquals(listOf("bindData", "showNewsPage(news)", "showWebViewPage(web)", "showWebDetailPage(links)",
            "showOnDemandDownloadsPage()"), calls.map { it.substringBefore("(com.") })
        // The belt row does not become the current feature, so the downloads row stays current.
        assertEquals("downloads", HomePageIndexer.currentFeature?.id)
    }

    @Test
    fun theToolbarsBackAndDownloadsButtonsGoHomeAndToTheDownloads() {
        vm.onBackPressed()
        vm.onDownloadsSelected()

        // drop(1) skips the bindData call made when the view was set.
        assertEquals(listOf("showHomePage()", "showOnDemandDownloadsPage()"), calls.drop(1))
        // Opening the downloads from the toolbar does not change the current page, which stays
        // HOME after back.
        assertEquals(PageIndexer.Page.HOME, HomePageIndexer.currentPage)
    }
}
