/*
 * Holds the application Context weakly for players to read; init must run first, because context
 * is lateinit.
 */
package app.exo

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object ContextHolder {
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this,"init")
        this.context = WeakReference(context)
    }
}
