/*
 * Binder holding a typed advert config that can be cleared down.
 */
package advert2

import android.os.Binder

abstract class AdvertBinder<AMConfig: AdvertProvidersConfig>: Binder(), Clearable {
    abstract var config: AMConfig
    abstract override fun clearDown()
}
