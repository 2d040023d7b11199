package com.renvolia.framework.feed

import android.content.Context

import androidx.startup.Initializer

class FeedInitializer : Initializer<Feed.Companion> {
    override fun create(context: Context): Feed.Companion {
        val appContext = context.applicationContext
        // The application context is passed so the stored preferences do not hold an activity or
        // service context.
        Feed.init(appContext)
        return Feed
    }

    // No dependencies on other libraries.
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
