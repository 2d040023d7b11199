package login

/**
 * A login back end that the app can sign its users in with; the build's login type picks one
 * (LoginRepoSelector).
 */
interface LoginRepo
