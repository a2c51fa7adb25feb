/*
 * Holds the token_id returned for a credit card, or null when absent.
 */
package com.renrinia.renrinia.data.model.graphql.response

import com.google.gson.annotations.SerializedName

data class CreditCardTokenEntity(
    @SerializedName("token_id")
    val tokenId: String? = null,
)
