package app.feed

import android.content.Context
import java.lang.ref.WeakReference
import app.logging.Logger

/**
 * Holds the context weakly so it does not keep the Context alive; readers must handle get()
 * returning null.
 */
object AppContextHolder {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: WeakReference<Context>

    /**
     * Keeps a weak reference to the given context.
     */
    fun init(context: Context): Unit {
        Logger.d(this, "init")
        this.context = WeakReference<Context>(context)
    }
}
