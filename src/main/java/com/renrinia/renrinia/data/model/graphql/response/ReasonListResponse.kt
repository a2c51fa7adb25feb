/*
 * Wraps the reason list that Gson reads from the "listReasons" key; it is null when that key is
 * missing.
 */
package com.renrinia.renrinia.data.model.graphql.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReasonListResponse(
        @SerializedName("listReasons")
        var listReason: List<ReasonEntity>? = null
)
