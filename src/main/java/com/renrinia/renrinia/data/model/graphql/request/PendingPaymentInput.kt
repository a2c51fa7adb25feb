/*
 * Holds an optional reservation id, sent to the server as reservation_id and parcelled as a flag
 * followed by the value only when it is set.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PendingPaymentInput(
    @SerializedName("reservation_id")
    var reservationId: Int? = null
) : Parcelable {
    /**
     * A null id is stored as the single int 0, so an id of 0 is told apart by its leading flag: an
     * id of 0 is written as 1 then 0, while null is written as just 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        reservationId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
       val CREATOR : Parcelable.Creator<PendingPaymentInput?> = object : Parcelable.Creator<PendingPaymentInput?> {
            override fun createFromParcel(parcel: Parcel): PendingPaymentInput? {
                return PendingPaymentInput(parcel)
            }

            override fun newArray(size: Int): Array<PendingPaymentInput?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
