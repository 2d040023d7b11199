/*
 * Lets androidx.startup call init on the FirebaseAnalyticsSdk object with the application context,
 * then returns that object. It depends on no other initializer.
 */
package com.renvolia.framework.analytics.firebase

import firebaseanalytics.FirebaseAnalyticsSdk
import android.content.Context
import androidx.startup.Initializer

class FirebaseAnalyticsInitializer : Initializer<FirebaseAnalyticsSdk> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    override fun create(context: Context) : FirebaseAnalyticsSdk = FirebaseAnalyticsSdk.apply {
        init(context.applicationContext)
    }
}
