package app.auth

import com.google.gson.annotations.Expose as JsonMapped
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Field names follow the JSON keys of the token response; any missing key stays null.
 */
class AuthTokens {

    /**
     * Private with no getter, so this value is parsed but not exposed.
     */
    @JsonMapped
    @JsonName("id_token")
    private var idToken: String? = null

    @JsonMapped
    @JsonName("access_token")
    var accessToken: String? = null

    @JsonMapped
    @JsonName("refresh_token")
    var refreshToken: String? = null

}
