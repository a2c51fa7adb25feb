/*
 * Packs three non-null strings and an int into a Parcel and rebuilds them in the same order.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PodEntity(
    val name: String,
    val subtitle: String,
    val description: String,
    val picture: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeInt(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodEntity> {
        override fun createFromParcel(parcel: Parcel): PodEntity {
            // The !! marks assert that each string is non-null. A parcel from writeToParcel meets
            // this because those properties are non-null, but a parcel read out of step would
            // throw NullPointerException.
            return PodEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PodEntity?> {
            return arrayOfNulls(size)
        }
    }


}
