package ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

/**
 * The views under this group (itself included) whose tag under [key] equals [tag].
 */
fun ViewGroup.getViewsByTag(tag: Any?, key: Int): List<View> = viewsearch.getViewsByTag(this, tag, key)

/**
 * The activity the view is shown in, found through its context's wrappers; null when there is none.
 */
val View.activity: Activity?
    get() {
        var context = context
        // Application contexts are wrappers too; the loop ends at the first base that is not one,
        // giving null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * The view's id, after giving it a generated one when it had none.
 */
val View.idAssignIfNoId: Int
    get() {
        // Generated ids do not clash with resource ids; later calls return the same id.
        if (id == View.NO_ID) id = View.generateViewId()
        return id
    }
