/*
 * Wraps the getCreditCardToken GraphQL field; token stays null when that field is missing.
 */
package com.renrinia.renrinia.data.model.graphql.response

import com.google.gson.annotations.SerializedName

data class CreditCardTokenResponse(
    @SerializedName("getCreditCardToken")
    val token: CreditCardTokenEntity? = null
)
