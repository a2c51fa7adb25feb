package com.renrinia.renrinia.data.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The code typed by the user, checked against the contact it was sent to for the same type.
 */
@Keep
data class ValidateOtpRequest(
        @SerializedName("type")
        val type: Int,
        @SerializedName("telephone")
        val phone: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("code")
        val otp: String
)
