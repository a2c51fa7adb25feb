package com.renrinia.renrinia.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * The environment: the REST base URL (ending in "/"), the app's OAuth2 client credentials for
 * the basic-auth token calls, and the Mixpanel project token.
 */
data class ServerConfigEntity(
    @SerializedName("baseUrl")
    var baseUrl: String = "",

    @SerializedName("clientId")
    var clientId: String = "",

    @SerializedName("clientSecret")
    var clientSecret: String = "",

    @SerializedName("mixPanelToken")
    var mixPanelToken: String? = null
)
