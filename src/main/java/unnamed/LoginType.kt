package unnamed

/**
 * The login types a build can select (LoginRepoSelector).
 */
enum class LoginType {
    /**
     * The only type, so every build selects it.
     */
    LOGIN_PRISA_PROSER
}
