package app.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Mutable holder, so the LiveData can be swapped or left null.
 */
class LiveDataHolder<T>(var data: MutableLiveData<T>? = null) {}
