package com.renvolia.framework.core

import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback
import com.renvolia.framework.utils.connectivity.NoConnectionDialog

/**
 * Resumes the core's start, which waited behind the no-connection dialog, once the connection is
 * back: the start's flags are reset and [Core.init] runs again with the same config and callback.
 */
class ConnectionEstablishedCallback(
    private val coreConfig: CoreConfig,
    private val startupCallback: AIMFrameworkStartupCallback
) : NoConnectionDialog.ConnectionEstablishedListener {

    override fun connectionEstablished() {
        // Reset first. Without clearDown, init would still see the flags of the start that stopped
        // at the dialog.
        Core.clearDown()
        Core.init(coreConfig, startupCallback)
    }
}
