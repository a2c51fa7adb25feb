/*
 * Gson body holding the typeReason value used by ReasonListRequest.
 */
package com.renrinia.renrinia.data.model.graphql.request

import com.google.gson.annotations.SerializedName

data class VariableReason (
    @SerializedName("typeReason")
    var typeReason: String
)
