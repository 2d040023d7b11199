package standardlogin

import login.LoginRepo

/**
 * The app's standard login back end: the one every login type but the partner's uses.
 */
object LoginOtherRepo : LoginRepo
