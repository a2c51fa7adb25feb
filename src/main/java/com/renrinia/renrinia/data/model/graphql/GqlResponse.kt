/*
 * Wraps a GraphQL reply: typed data, its JSON "errors" list, or both.
 */
package com.renrinia.renrinia.data.model.graphql

import com.google.gson.annotations.SerializedName

data class GqlResponse<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("errors") val gqlError: List<GqlError>? = null
)
