/*
 * Bundles a reservation's detail, info, guest and add-on list, parsed by Gson and extending
 * BaseResponse, and carries them as a Parcelable. Each nested object gets a presence int, then its
 * own writeToParcel output, and is rebuilt by its class's CREATOR reading from the same position.
 * Sections are read and written in one fixed order: detail, info, guest, add-ons. The add-on list
 * is stored as a count followed by each item's fields.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.renrinia.renrinia.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReservationEntity(
    @SerializedName("reservationDetail")
    val reservationDetailEntity: ReservationDetailEntity? = null,
    @SerializedName("reservationInfo")
    val reservationInfoEntity: ReservationInfoEntity? = null,
    @SerializedName("reservationGuest")
    val guestEntity: GuestEntity? = null,
    @SerializedName("reservationAddOn")
    val addOn: List<AddOnItemEntity>? = null,
) : BaseResponse(), Parcelable {
    /**
     * A flag of 0 means the section is null and nothing else follows it. A nonzero flag means the
     * nested creator consumes that object's fields from the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ReservationDetailEntity.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ReservationInfoEntity.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GuestEntity.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // Items are stored back to back after their count, without per-item markers
            val size = parcel.readInt()
            // The list is preallocated to size. A count of 0 yields an empty list rather than
            // null, because null is signalled only by the outer flag.
            ArrayList<AddOnItemEntity>(size).apply {
                repeat(size) { add(AddOnItemEntity.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    )

    /**
     * The write order must mirror the Parcel constructor exactly, or later sections will be read
     * from the wrong offsets.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reservationDetailEntity != null) {
            parcel.writeInt(1)
            reservationDetailEntity.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reservationInfoEntity != null) {
            parcel.writeInt(1)
            reservationInfoEntity.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (guestEntity != null) {
            parcel.writeInt(1)
            guestEntity.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // For addOn = [a, b] this writes 1, then 2, then a's fields, then b's fields. A null list
        // writes only 0.
        if (addOn != null) {
            parcel.writeInt(1)
            parcel.writeInt(addOn.size)
            addOn.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ReservationEntity.CREATOR.createFromParcel is the entry point Android uses to rebuild the
     * whole nested structure from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReservationEntity> {
        override fun createFromParcel(parcel: Parcel): ReservationEntity {
            return ReservationEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReservationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
