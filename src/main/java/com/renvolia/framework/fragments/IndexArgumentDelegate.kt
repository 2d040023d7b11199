package com.renvolia.framework.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate to store an [Int] for a [Fragment] inside the [Fragment]'s [Bundle] of arguments.
 */
class IndexArgumentDelegate<T : Fragment>(private val fragment: T) :
    ReadWriteProperty<T, Int> {

    override fun getValue(thisRef: T, property: KProperty<*>): Int {
        if (fragment.arguments == null) fragment.arguments = Bundle()

        // The cast throws if the value was never set, so reading before newInstance sets it fails.
        return fragment.requireArguments().get(property.name) as Int
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: Int) {
        // Creating the bundle here lets the value be set before any arguments exist; putAll keeps
        // other keys.
        if (fragment.arguments == null) fragment.arguments = Bundle()

        fragment.requireArguments().putAll(bundleOf(property.name to value))
    }
}
