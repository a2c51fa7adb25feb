/*
 * Holds the values sent to reset a password. Every field is optional and defaults to null, and
 * Gson's default settings leave null fields out of the JSON. The verification flags are Ints
 * rather than Booleans, so they go out as numbers.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ForgotPasswordRequest(
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("telephone")
        val phone: String? = null,
        @SerializedName("isTelephoneVerified")
        val isPhoneVerified: Int? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("isEmailVerified")
        val isEmailVerified: Int? = null
) : Parcelable
