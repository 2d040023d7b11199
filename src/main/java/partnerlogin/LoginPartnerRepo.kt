package partnerlogin

import login.LoginRepo

/**
 * The partner's login back end (login type LOGIN_PRISA_PROSER).
 */
object LoginPartnerRepo : LoginRepo
