package com.renvolia.templateapp.model.favourite

import com.renvolia.framework.mvvvm.view.WebViewControls
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webview.WebViewModel

@RunWith(RobolectricTestRunner::class)
class FavouriteTracksAndWebRulesTest {

    private fun track(title: String, start: String) = NowPlaying().apply {
        this.title = title
        artist = "Sundial"
        startTime = start
    }

    @Test
    fun aLikedSongIsAFavouriteWheneverItPlaysNewestFirstAndKeptInTheSettings() {
        // Each toggle adds or removes a song.
        FavouriteTracksRepo.toggle(track("First Light", "2026-12-13T01:00:00Z"))
        FavouriteTracksRepo.toggle(track("Paper Moons", "2026-12-13T01:05:00Z"))
        // Matching ignores start time: a later play of the same title and artist counts as the
        // liked song.
        assertTrue(FavouriteTracksRepo.isFavourite(track("First Light", "2026-12-13T09:00:00Z")))
        // Newest liked first, so the second toggle is listed first.
        assertEquals(listOf("Paper Moons", "First Light"), FavouriteTracksRepo.favouriteTracks.value!!.map { it.title })
        // The list is persisted in App.appSettings under favourite_tracks.
        val stored = (RuntimeEnvironment.getApplication() as App).appSettings.getString("favourite_tracks", null)!!
        assertTrue(stored.contains("Paper Moons"))

        // Toggling a later play of a liked song removes the earlier entry.
        FavouriteTracksRepo.toggle(track("First Light", "2026-12-13T09:00:00Z"))
        assertFalse(FavouriteTracksRepo.isFavourite(track("First Light", "2026-12-13T01:00:00Z")))
        assertEquals(listOf("Paper Moons"), FavouriteTracksRepo.favouriteTracks.value!!.map { it.title })
    }

    @Test
    fun withoutAListenerTheWebPageStaysOnItsStartAddressAndHomeGoesBackToIt() {
        val loaded = mutableListOf<String>()
        val vm = WebViewModel()
        vm.init("https://example.org/")
        vm.callback!!.onAttached(object : WebViewControls {
            override fun init() {}
            override fun reload() {}
            override fun goBack() {}
            override fun goForward() {}
            override fun loadUrl(url: String) { loaded.add(url) }
            override fun clearDown() {}
        })
        // false leaves the start address to load in the page; true takes over a link to another
        // host.
        assertFalse(vm.callback!!.shouldOverrideUrlLoading("https://example.org/"))
        assertTrue(vm.callback!!.shouldOverrideUrlLoading("https://elsewhere.example/"))
        // The error flag is raised on a load error and lowered when the next load begins.
        vm.callback!!.onLoadError()
        assertEquals(true, vm.error.value)
        vm.callback!!.onLoading()
        assertEquals(false, vm.error.value)
        // home loads the start address through the attached controls.
        vm.home()
        assertEquals(listOf("https://example.org/"), loaded)
    }
}
