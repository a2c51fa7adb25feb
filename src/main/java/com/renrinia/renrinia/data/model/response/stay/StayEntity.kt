/*
 * Groups the stay, reservation, guest, booker and check-in button data of one stay, filled by Gson
 * from the listed JSON keys, and carries it between Android components as a Parcel. Each nested
 * part is written as a presence flag, followed by that part's own parcel data only when the part
 * is non-null. The Parcel constructor reads the six parts back in the same fixed order, so adding
 * or reordering a field means changing both methods together.
 */
package com.renrinia.renrinia.data.model.response.stay

import android.os.Parcel
import android.os.Parcelable

import com.renrinia.renrinia.data.model.response.reservation.GuestEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationDetailEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationInfoEntity
import com.google.gson.annotations.SerializedName

/**
 * Class untuk menyimpan data stay
 */
data class StayEntity(
    @SerializedName("stayInfo") val info: StayInfoEntity? = null,
    @SerializedName("reservationInfo") val reservationInfo: ReservationInfoEntity? = null,
    @SerializedName("reservationDetail") val reservationDetail: ReservationDetailEntity? = null,
    @SerializedName("stayUser") val guest: GuestEntity? = null,
    @SerializedName("stayBooker") val booker: GuestEntity? = null,
    @SerializedName("buttonStay") val checkInStatus: CheckInStatusEntity? = null
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, which keeps each readInt flag aligned with
     * the block written for the same field. A flag of 0 yields null and consumes nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { StayInfoEntity.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ReservationInfoEntity.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ReservationDetailEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { GuestEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { GuestEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { CheckInStatusEntity.createFromParcel(parcel) }
    )

    /**
     * With only info and booker set, the parcel holds 1, info's data, 0, 0, 0, 1, booker's data,
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        reservationInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        reservationDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        guest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        booker?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        checkInStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StayEntity> {
        override fun createFromParcel(parcel: Parcel): StayEntity {
            return StayEntity(parcel)
        }

        override fun newArray(size: Int): Array<StayEntity?> {
            return arrayOfNulls(size)
        }
    }
}
