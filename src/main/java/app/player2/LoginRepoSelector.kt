/*
 * Picks the app core's login repository on every access, using the partner repository only when
 * LOGIN_PRISA_PROSER's ordinal matches the fixed build value.
 */
package app.player2

import com.renvolia.templateapp.core.LoginRepoProvider
import login.LoginRepo
import partnerlogin.LoginPartnerRepo
import standardlogin.LoginOtherRepo
import unnamed.LoginType

object LoginRepoSelector : LoginRepoProvider {

    // 2 is the login type selected for this build
    override val loginRepo: LoginRepo get() =
        when (2) {
            LoginType.LOGIN_PRISA_PROSER.ordinal -> LoginPartnerRepo
            else -> LoginOtherRepo
        }

}
