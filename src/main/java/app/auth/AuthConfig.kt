/*
 * Holds the auth base URL, client and redirect identifiers plus lifecycle, settings and
 * home-launch collaborators, with no logic.
 */
package app.auth

import action.Action
import android.content.SharedPreferences
import app.lifecycle.AppLifecycleManager

class AuthConfig(
    val baseUrl: String,
    val clientId: String,
    val redirectUrl: String,
    val lifecyleManager: AppLifecycleManager,
    val appSettings: SharedPreferences,
    val launchHomeBehaviourProvider: Action<Unit>
)
