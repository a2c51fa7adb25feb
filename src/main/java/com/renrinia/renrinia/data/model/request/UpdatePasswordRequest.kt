/*
 * Password change body; Gson by default omits whichever field is left null.
 */
package com.renrinia.renrinia.data.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdatePasswordRequest(
        @SerializedName("oldPassword")
        val oldPassword: String? = null,
        @SerializedName("password")
        val password: String? = null
)
