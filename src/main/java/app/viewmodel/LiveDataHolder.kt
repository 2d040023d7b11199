/*
 * Holds a nullable MutableLiveData; JvmName avoids a getter clash with getData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

class LiveDataHolder<T>(@get:JvmName("dataValue") var data: MutableLiveData<T>? = null) {

    fun getData(): MutableLiveData<T>? = data
}
