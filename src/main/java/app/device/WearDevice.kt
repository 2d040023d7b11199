package app.device

import android.content.Context
import android.content.pm.PackageManager

/**
 * True on a Wear OS watch.
 */
fun isWearDevice(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
