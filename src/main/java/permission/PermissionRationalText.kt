package permission

/**
 * The texts shown around a permission request: why it is asked, the confirmation, and the retry
 * offer after a refusal.
 */
class PermissionRationalText(
    val requestText: String,
    val confirmationText: String,
    val retryText: String
)
