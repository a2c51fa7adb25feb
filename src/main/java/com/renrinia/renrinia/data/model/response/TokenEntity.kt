package com.renrinia.renrinia.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The OAuth2 token reply of oauth2/token. A client-credentials grant brings no refresh token.
 */
data class TokenEntity(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @SerializedName("token_type")
    var tokenType: String? = null,

    @SerializedName("expires_in")
    var expiresIn: Long? = null
)
