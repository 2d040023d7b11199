package locationbase

import android.os.Binder

/**
 * A framework part that a service hands out as its binder, with the part's configuration.
 */
abstract class BaseBinder<T : BaseConfig> : Binder() {
    /**
     * Settable, so the part's configuration can be replaced after binding.
     */
    abstract var config: T
}
