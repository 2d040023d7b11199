/*
 * Reads the Google advertising ID, the full advertising info, or the limit-ad-tracking flag, and
 * passes the result to a callback. Each Context extension forwards to its top-level function. That
 * function starts a coroutine on the main dispatcher, runs the lookup on the IO dispatcher, and
 * logs any exception as a warning.
 */
package com.renvolia.framework.adverts.id

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger

fun Context.getGoogleAdvertisingId(callback: (String) -> Unit) {
  getAdvertisingId(this, callback)
}

fun getAdvertisingId(context: Context, callback: (String) -> Unit) {
  CoroutineScope(Dispatchers.Main).launch {
    var id = ""
    // The lookup blocks, so it runs on IO, and the callback is invoked back on the main
    // dispatcher.
    withContext(Dispatchers.IO) {
      try {
        // A null info and a failed call both give an empty string.
        id = AdvertisingIdClient.getAdvertisingIdInfo(context)?.id ?: ""
      } catch (e: Exception) {
        Logger.w(e, e, "Error obtain advertising id")
      }
    }
    callback(id)
  }
}

fun Context.getGoogleAdvertisingInfo(callback: (AdvertisingIdClient.Info?) -> Unit) {
  getAdvertisingInfo(this, callback)
}

fun getAdvertisingInfo(context: Context, callback: (AdvertisingIdClient.Info?) -> Unit) {
  CoroutineScope(Dispatchers.Main).launch {
    var info: AdvertisingIdClient.Info? = null
    withContext(Dispatchers.IO) {
      try {
        info = AdvertisingIdClient.getAdvertisingIdInfo(context)
      } catch (e: Exception) {
        Logger.w(e, e, "Error obtain advertising info")
      }
    }
    // On failure info stays null, and the callback still runs once.
    callback(info)
  }
}

fun Context.isGoogleAdTackingLimited(callback: (Boolean) -> Unit) {
  isAdTackingLimited(this, callback)
}

fun isAdTackingLimited(context: Context, callback: (Boolean) -> Unit) {
  CoroutineScope(Dispatchers.Main).launch {
    var value = false
    withContext(Dispatchers.IO) {
      try {
        // A null result or an exception both report false.
        value = AdvertisingIdClient.getAdvertisingIdInfo(context)?.isLimitAdTrackingEnabled ?: false
      } catch (e: Exception) {
        Logger.w(e, e, "Error determine if ad tracking is limited")
      }
    }
    callback(value)
  }
}
