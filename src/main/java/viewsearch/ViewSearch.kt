package viewsearch

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * The views under [root] (itself included) whose tag under [key] equals [tag], in depth-first
 * order.
 */
fun getViewsByTag(root: ViewGroup, tag: Any?, key: Int): List<View> {
    val found = mutableListOf<View>()
    fun visit(view: View) {
        // Tags are compared with equals. A null tag matches every view that has no tag under key.
        if (view.getTag(key) == tag) found.add(view)
        // Recursion goes as deep as the view tree.
        if (view is ViewGroup) view.children.forEach { visit(it) }
    }
    visit(root)
    return found
}

/**
 * The views under [root] (itself included) of type [type], in depth-first order.
 */
fun <T : View> getViewsByType(root: ViewGroup, type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    fun visit(view: View) {
        // The cast follows isInstance, so it cannot fail.
        if (type.isInstance(view)) found.add(type.cast(view)!!)
        if (view is ViewGroup) view.children.forEach { visit(it) }
    }
    visit(root)
    return found
}
