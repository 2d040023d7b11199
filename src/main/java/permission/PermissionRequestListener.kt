package permission

/**
 * Told whether the permissions of a request were granted.
 */
interface PermissionRequestListener {
    /**
     * One answer covers the whole request, not each permission.
     */
    fun onPermissionRequestComplete(granted: Boolean)
}
