/*
 * Groups a list of hotels under a city name and parcels them by hand. Each HotelEntity is written
 * through its own writeToParcel and read back through HotelEntity.CREATOR, so this layout also
 * depends on HotelEntity's read and write staying in step. A null list and an empty list stay
 * distinct: null writes flag 0, while empty writes 1 and then size 0.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable

data class GroupingHotel(
    var city: String? = null,
    var listHotel: List<HotelEntity>? = null,
) : Parcelable {
    // The list is preceded by a presence flag, then its size, then each entity
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size sets both the ArrayList capacity and the repeat count. For example, a size
            // of 2 reads two HotelEntity records back to back.
            val size = parcel.readInt()
            ArrayList<HotelEntity>(size).apply {
                repeat(size) { add(HotelEntity.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        val listHotel = listHotel
        if (listHotel != null) {
            parcel.writeInt(1)
            parcel.writeInt(listHotel.size)
            for (entity in listHotel) {
                // Entities are written inline with no per-item marker, so the reader depends on
                // the size written above.
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupingHotel> {
        override fun createFromParcel(parcel: Parcel): GroupingHotel {
            return GroupingHotel(parcel)
        }

        override fun newArray(size: Int): Array<GroupingHotel?> {
            return arrayOfNulls(size)
        }
    }

}
