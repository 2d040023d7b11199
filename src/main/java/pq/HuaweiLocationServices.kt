package pq

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

/**
 * The Huawei location module's hold on the application context,
 * which LocationHuaweiServicesInitializer gives it; only a weak reference is kept.
 */
object HuaweiLocationServices {

    /**
     * Reading this before initialize runs throws, since it is lateinit.
     */
    lateinit var context: WeakReference<Context>

    fun initialize(context: Context) {
        Logger.d(this, "initialize")
        // The reference is weak, so the context can still be collected. Readers must handle get()
        // returning null.
        this.context = WeakReference(context)
    }

}
