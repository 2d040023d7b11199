package locationbase

import android.os.Binder
import app.lifecycle.ActivityLifecycleCallbacks

/**
 * Base of a manager that its own service hands out as the binder: it has a typed config, follows
 * the app's lifecycle (the lifecycle manager calls it) and can be cleared down.
 */
abstract class BaseBinder<C : BaseConfig> : Binder(), ActivityLifecycleCallbacks {

    abstract var config: C

    abstract fun clearDown()
}
