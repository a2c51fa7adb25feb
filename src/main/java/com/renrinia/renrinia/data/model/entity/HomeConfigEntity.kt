/*
 * Parcelable settings record holding an active flag, a title, a subtitle and a link, which default
 * to false and empty strings.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeConfigEntity(
    var isActive: Boolean = false,
    var title: String = "",
    var subtitle: String = "",
    var link: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeConfigEntity> {
        override fun createFromParcel(parcel: Parcel): HomeConfigEntity = HomeConfigEntity(parcel)
        override fun newArray(size: Int): Array<HomeConfigEntity?> = arrayOfNulls(size)
    }
}
