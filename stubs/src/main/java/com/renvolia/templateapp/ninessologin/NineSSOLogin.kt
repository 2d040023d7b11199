// Stand-in for the group single sign-on (9SSO) client, whose sign-in server can't be had here.
// The PKCE pair, the login page's address (on the app's feed server, feeds_base_url) and the
// opening of external links are real; the code exchange and the token refresh ask no server: an
// exchange of a non-empty code signs the user in (kept in the app settings), a refresh succeeds
// while a user is signed in.
package com.renvolia.templateapp.ninessologin

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.renvolia.templateapp.App
import config.ConfigFeed
import java.security.MessageDigest
import java.security.SecureRandom

object NineSSOLogin {

    private const val KEY_REFRESH_TOKEN = "nine_sso_refresh_token"
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    private val context get() = App.instance!!.context

    /** A new PKCE pair: first the S256 code challenge, second its code verifier. */
    fun generateCodeChallengeAndVerifier(): Pair<String, String> {
        val verifier = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, FLAGS)
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), FLAGS)
        return challenge to verifier
    }

    /** The login page, which redirects to `<base>/callback?code=...` once the user signs in. */
    fun generateWebLoginUrl(codeChallenge: String): String {
        val base = ConfigFeed.baseUrl(context)
        return Uri.parse(base + "sso/authorize").buildUpon()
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
        if (code.isNotEmpty()) App.instance!!.appSettings.edit().putString(KEY_REFRESH_TOKEN, code).apply()
        callback(code.isNotEmpty())
    }

    /** Opens [url] (a mail, phone or app link of the login page) in the app that handles it. */
    fun launchExternal(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
