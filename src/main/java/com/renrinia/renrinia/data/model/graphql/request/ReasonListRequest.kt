/*
 * Gson-only request body pairing a query with a reason type variable; it is not Parcelable.
 */
package com.renrinia.renrinia.data.model.graphql.request

import com.google.gson.annotations.SerializedName

data class ReasonListRequest (
    @SerializedName("query")
        var query: String,
    @SerializedName("variables")
        var variables :VariableReason
)
