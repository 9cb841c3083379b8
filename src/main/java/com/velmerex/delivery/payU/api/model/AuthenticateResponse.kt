package com.velmerex.delivery.payU.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * PayU's OAuth answer; access_token is what the screens keep in AuthenticationRepository.
 */
class AuthenticateResponse {

    @SerializedName("access_token")
    @Expose
    var access_token: String? = null

    @SerializedName("token_type")
    @Expose
    var token_type: String? = null

    /**
     * Token lifetime in seconds, as OAuth 2.0 defines expires_in; null when absent.
     */
    @SerializedName("expires_in")
    @Expose
    var expires_in: Int? = null

    @SerializedName("grant_type")
    @Expose
    var grant_type: String? = null
}
