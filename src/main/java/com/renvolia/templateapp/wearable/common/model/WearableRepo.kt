package com.renvolia.templateapp.wearable.common.model

import com.renvolia.framework.wearable.WearableManager

/**
 * The app's side of the watch link: the wearable manager it talks to, once startup has set it.
 */
object WearableRepo {

    /**
     * Null until init runs, and only init can set it; a second init replaces the first manager.
     */
    var wearableManager: WearableManager? = null
        private set

    fun init(wearableManager: WearableManager) {
        this.wearableManager = wearableManager
    }
}
