/*
 * Holds the check-in button state taken from the JSON keys buttonStatus and buttonLabel, and
 * copies it through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.renrinia.renrinia.data.model.response.stay

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Class untuk menyimpan data status check-in
 */
data class CheckInStatusEntity(
    @SerializedName("buttonStatus") val status: Int? = null,
    @SerializedName("buttonLabel") val statusLabel: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    /**
     * A status of 5 is written as 1 and then 5. A null status is written as a lone 0, which the
     * constructor reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(statusLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInStatusEntity> {
        override fun createFromParcel(parcel: Parcel): CheckInStatusEntity {
            return CheckInStatusEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckInStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
