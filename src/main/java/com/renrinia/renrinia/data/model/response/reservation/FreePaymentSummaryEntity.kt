/*
 * Carries a reservation's payment status and its label as a parcelable response model.
 * writeToParcel and the Parcel constructor share one field order: reservation id, then status,
 * then label.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FreePaymentSummaryEntity(
    @SerializedName("reservationId") val reservationId: Int? = null,
    @SerializedName("paymentStatus") val paymentStatus: Int? = null,
    @SerializedName("paymentStatusLabel") val paymentStatusLabel: String? = null
) : Parcelable{
    // Nullable ints are preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()) {
    }

    /**
     * A null reservationId or paymentStatus writes only a 0 flag, so the reader leaves that field
     * null. For example, paymentStatus 2 writes 1 then 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        reservationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        paymentStatus?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(paymentStatusLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and it defers to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FreePaymentSummaryEntity> {
        override fun createFromParcel(parcel: Parcel): FreePaymentSummaryEntity {
            return FreePaymentSummaryEntity(parcel)
        }

        override fun newArray(size: Int): Array<FreePaymentSummaryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
