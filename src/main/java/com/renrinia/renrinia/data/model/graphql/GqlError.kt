/*
 * Holds one GraphQL error, whose JSON "message" field may be absent.
 */
package com.renrinia.renrinia.data.model.graphql

import com.google.gson.annotations.SerializedName

data class GqlError(
    @SerializedName("message")
    val message: String? = null
)
