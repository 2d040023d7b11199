package permission

import app.lifecycle.AppLifecycleManager
import app.permissions.PermissionMessages

/**
 * A request for [permissions], answered to [listener]; the lifecycle manager brings the activity's
 * permission result back.
 */
class PermissionRequest(
    val lifecycleManager: AppLifecycleManager,
    val permissions: List<String>,
    val rationalText: PermissionMessages?,
    val listener: PermissionRequestListener
)
