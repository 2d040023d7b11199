package permission

import app.lifecycle.AppLifecycleManager
import app.permissions.PermissionMessages

/**
 * A runtime-permission request: the permissions, the prompt texts, the lifecycle manager that
 * passes the activity's result on, and the controller told the outcome.
 */
class PermissionRequest(
    val lifecycleManager: AppLifecycleManager,
    val permissions: List<String>,
    val messages: PermissionMessages?,
    val controller: LocationController
)
