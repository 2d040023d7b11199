package app.activityutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * Returns whether the specified Context is being managed by a destroyed Activity.
 */
fun contextIsDestroyedActivity(ctx: Context): Boolean =
    when {
        // FragmentActivity is also an Activity, so this branch gives the same result as the next.
        ctx is FragmentActivity -> {
            ctx.isDestroyed
        }
        ctx is Activity -> {
            ctx.isDestroyed
        }
        // Unwraps nested wrappers recursively until an Activity or a non-wrapper context is
        // reached.
        ctx is ContextWrapper -> {
            // check the wrapped base context
            contextIsDestroyedActivity(ctx.baseContext)
        }
        else -> {
            // Contexts not tied to an Activity, such as the application context, are never treated
            // as destroyed.
            false
        }
    }

/**
 * Returns whether this context is being managed by a destroyed Activity.
 */
fun Context.isDestroyedActivity(): Boolean =
    contextIsDestroyedActivity(this)
