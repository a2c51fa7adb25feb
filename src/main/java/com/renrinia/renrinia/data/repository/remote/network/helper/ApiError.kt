/*
 * Gson model for the JSON error body of a failed HTTP call; every field is nullable, so keys
 * missing from the body stay null.
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
