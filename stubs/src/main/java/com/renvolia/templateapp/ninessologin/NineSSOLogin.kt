// Stand-in for the group single sign-on (9SSO) client, whose sign-in server can't be had here.
// The PKCE pair, the login page's address (sso/authorize.html on the app's feed server,
// feeds_base_url, whose stand-in page asks for a user id and hands it back as the code) and the
// opening of external links are real. The code exchange asks no server but checks what the server
// would: the code's verifier must be the one whose S256 challenge the login page was opened with;
// the user whose code it is is then signed in, kept in the app settings (the refresh token and the
// user's id). A refresh succeeds while a user is signed in; logging out forgets the user.
package com.renvolia.templateapp.ninessologin

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.renvolia.templateapp.App
import config.ConfigFeed
import java.security.MessageDigest
import java.security.SecureRandom

object NineSSOLogin {

    /** Where the signed-in user's id is kept in the app settings. */
    const val KEY_USER_ID = "nine_sso_user_id"
    private const val KEY_REFRESH_TOKEN = "nine_sso_refresh_token"
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    private val context get() = App.instance!!.context

    /** The challenge the login page was last opened with, which the code's verifier must match. */
    private var challenge: String? = null

    /** A new PKCE pair: first the S256 code challenge, second its code verifier. */
    fun generateCodeChallengeAndVerifier(): Pair<String, String> {
        val verifier = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, FLAGS)
        return s256(verifier) to verifier
    }

    private fun s256(verifier: String) =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), FLAGS)

    /** The login page, which redirects to `<base>/callback?code=...` once the user signs in. */
    fun generateWebLoginUrl(codeChallenge: String): String {
        challenge = codeChallenge
        val base = ConfigFeed.baseUrl(context)
        return Uri.parse(base + "sso/authorize.html").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", context.packageName)
            .appendQueryParameter("redirect_uri", base + "callback")
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build().toString()
    }

    fun hasExistingUser(): Boolean = App.instance!!.appSettings.contains(KEY_REFRESH_TOKEN)

    fun refreshToken(callback: (Boolean) -> Unit) = callback(hasExistingUser())

    fun performAuthCodeExchange(code: String, codeVerifier: String, callback: (Boolean) -> Unit) {
        val valid = code.isNotEmpty() && challenge != null && s256(codeVerifier) == challenge
        if (valid) {
            challenge = null
            App.instance!!.appSettings.edit().putString(KEY_REFRESH_TOKEN, code).putString(KEY_USER_ID, code).apply()
        }
        callback(valid)
    }

    fun logout() {
        App.instance!!.appSettings.edit().remove(KEY_REFRESH_TOKEN).remove(KEY_USER_ID).apply()
    }

    /** Opens [url] (a mail, phone or app link of the login page) in the app that handles it. */
    fun launchExternal(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
