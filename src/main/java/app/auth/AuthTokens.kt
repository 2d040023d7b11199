/*
 * Gson model for a token JSON response, where each field is filled from the snake_case key named
 * in its SerializedName.
 */
package app.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthTokens {

    @Expose
    @SerializedName("id_token")
    private var idToken: String? = null

    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = null

}
