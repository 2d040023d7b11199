package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that must be set before it is read: reading it unset throws, naming the property.
 */
class ValueDelegate<T : Any> : ReadWriteProperty<Any?, T> {

    /**
     * Null means unset; T is non-null, so a set can never make it unset again.
     */
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} has not been set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
