/*
 * Carries only the reservation id, which Gson writes under "reservationId"; the Int is non-null,
 * so every caller must supply it.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FreePaymentRequest(
        @SerializedName("reservationId")
        val reservationId: Int
) : Parcelable
