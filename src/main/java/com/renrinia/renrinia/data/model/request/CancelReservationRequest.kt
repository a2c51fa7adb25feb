/*
 * Gathers the fields sent to cancel a reservation, which Gson writes as reservationId, reason_id
 * and notes; both ids are required, while notes may be null.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CancelReservationRequest(
        @SerializedName("reservationId")
        val reservationId: Int,
        @SerializedName("reason_id")
        val reasonId: Int,
        @SerializedName("notes")
        val notes: String? = null
): Parcelable
