package app.activityutil

import android.content.Context

/**
 * Returns whether [ctx] is being managed by a destroyed Activity: the call form of
 * [Context.isDestroyedActivity] for callers that pass the context.
 */
fun isDestroyedActivity(ctx: Context): Boolean =
    contextIsDestroyedActivity(ctx)
