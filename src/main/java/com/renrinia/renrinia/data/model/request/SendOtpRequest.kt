package com.renrinia.renrinia.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * type is 0 for registration and 1 for a password reset. Only one of phone and email is the
 * contact; callers pass "" for the other.
 */
@Keep
@Parcelize
data class SendOtpRequest(
        @SerializedName("type")
        val type: Int,
        @SerializedName("telephone")
        val phone: String?,
        @SerializedName("email")
        val email: String?
) : Parcelable
