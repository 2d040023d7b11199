package com.renvolia.framework.feed

import android.content.Context

import app.feed.AppContextHolder

import androidx.startup.Initializer

class FeedInitializer : Initializer<Feed.Companion> {
    override fun create(context: Context): Feed.Companion {
        val appContext = context.applicationContext
        // The application context is passed so the stored preferences do not hold an activity or
        // service context.
        Feed.init(appContext)
        // HttpFeed, the feeds' provider, reads its cache and resources through this context.
        AppContextHolder.init(appContext)
        return Feed
    }

    // No dependencies on other libraries.
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
