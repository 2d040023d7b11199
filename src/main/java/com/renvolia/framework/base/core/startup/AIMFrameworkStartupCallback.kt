/*
 * Startup callback that extends the generic Callback with an overload taking a typed Status.
 * Status names the possible startup outcomes, from missing network, stations or config to update
 * prompts, timeout, errors and success.
 */
package com.renvolia.framework.base.core.startup

import statuscallback.Callback

interface AIMFrameworkStartupCallback: Callback {
    /**
     * Both overloads are abstract, so implementers must handle the untyped and typed forms.
     */
    override fun onCompleteWithStatus(status: Any)
    fun onCompleteWithStatus(status: Status)
    enum class Status {
        STATUS_NO_NETWORK,
        STATUS_NO_STATIONS,
        STATUS_NO_CONFIG,
        STATUS_OTA_UPDATE_AVAILABLE,
        STATUS_FORCE_UPDATE,
        STATUS_DISABLED,
        STATUS_INITIALISED,
        ALREADY_INITIALISED,
        STATUS_TIMEOUT,
        STATUS_UNEXPECTED_ERROR;
    }
}
