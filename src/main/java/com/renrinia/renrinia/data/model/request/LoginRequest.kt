/*
 * Holds the login values for Gson to send. Username, phone and email are optional and default to
 * null, while password is a required non-null String.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class LoginRequest(
        @SerializedName("username")
        val username: String? = null,
        @SerializedName("phoneNumber")
        val phone: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("password")
        val password: String
) : Parcelable
