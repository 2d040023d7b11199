@file:JvmName("LiveDataExtensions")

package com.renvolia.framework.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Posts a copy of the map held here with [key] set to [value] (from any thread). */
fun <K, V> MutableLiveData<Map<K, V>>.postSet(key: K, value: V) {
    // The copy is made on the main thread when the post runs, so back-to-back posts build on each
    // other instead of overwriting one another.
    Handler(Looper.getMainLooper()).post { this.value = HashMap(this.value ?: emptyMap()).apply { put(key, value) } }
}

/** Posts a copy of the map held here without [key] (from any thread). */
fun <K, V> MutableLiveData<Map<K, V>>.postRemove(key: K) {
    // The copy is read when the post runs; removing a key that is absent still posts a new map.
    Handler(Looper.getMainLooper()).post { this.value = HashMap(this.value ?: emptyMap()).apply { remove(key) } }
}
