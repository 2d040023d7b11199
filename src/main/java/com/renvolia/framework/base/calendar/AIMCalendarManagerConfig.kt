/*
 * Holds StorageType, which maps integer codes to a storage scope.
 */
package com.renvolia.framework.base.calendar

class AIMCalendarManagerConfig {
    enum class StorageType(val value: Int) {
        APP_ONLY(value = 0),
        APP_AND_DEVICE(value = 1);

        companion object {
            /**
             * The map is built once from every constant, so fromInt(1) gives APP_AND_DEVICE and an
             * unmapped code such as 2 gives null.
             */
            private val map = values().associateBy(StorageType::value)
            fun fromInt(type: Int) = map[type]
        }
    }
}
