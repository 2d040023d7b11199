package app.permissions

/**
 * The texts of a runtime-permission prompt: why it is asked, the confirmation, and the retry
 * after a refusal.
 */
class PermissionMessages(
    val requestMessage: String,
    val confirmationMessage: String,
    val retryMessage: String
)
