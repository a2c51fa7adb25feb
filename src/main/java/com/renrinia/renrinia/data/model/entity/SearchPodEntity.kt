/*
 * Moves twelve fields through a Parcel in a fixed positional layout shared by writeToParcel and
 * createFromParcel. The layout is nine strings, then a flagged add-on item id, one string, and a
 * flagged add-on quantity.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchPodEntity(
    var hotelId: String,
    var duration: String,
    var checkInDate: String,
    var checkoutDate: String,
    var isUsedGiftCertificate: String,
    var promoCode: String = "",
    var totalRoom: String? = "1",
    var roomTypeId: String? = null,
    var roomTypeLabel: String? = null,
    var addOnItemId: Int? = null,
    var addOnType: String? = null,
    var addOnQuantity: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeString(duration)
        parcel.writeString(checkInDate)
        parcel.writeString(checkoutDate)
        parcel.writeString(isUsedGiftCertificate)
        parcel.writeString(promoCode)
        parcel.writeString(totalRoom)
        parcel.writeString(roomTypeId)
        parcel.writeString(roomTypeLabel)
        // A nullable Int has no parcel form of its own, so a flag of 1 comes before the value and
        // a lone 0 marks null. For example, addOnItemId = 5 writes 1 then 5, while null writes
        // just 0.
        if (addOnItemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(addOnItemId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(addOnType)
        if (addOnQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(addOnQuantity!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchPodEntity> {
        override fun createFromParcel(parcel: Parcel): SearchPodEntity {
            // The first six strings are asserted with !!, matching the non-null properties.
            // totalRoom can still arrive as null despite its default of "1", because a default
            // applies only when the argument is left out.
            return SearchPodEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SearchPodEntity?> {
            return arrayOfNulls(size)
        }
    }


}
