/*
 * Parcelable record of a night number with duration, date and formattedDate strings, written and
 * read in the same order.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class NightEntity(
    var night: Int,
    var duration: String,
    var date: String,
    var formattedDate: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(night)
        parcel.writeString(duration)
        parcel.writeString(date)
        parcel.writeString(formattedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NightEntity> {
        override fun createFromParcel(parcel: Parcel): NightEntity {
            return NightEntity(parcel)
        }

        override fun newArray(size: Int): Array<NightEntity?> {
            return arrayOfNulls(size)
        }
    }
}
