/*
 * Holds one hotel search result: the hotel, its room types and a promo message, filled by Gson
 * from the JSON keys in the annotations. The same result is also passed through an Android Parcel.
 * writeToParcel writes each nullable nested value after an int presence flag. CREATOR reads the
 * values back in exactly that order and rebuilds the object. Each nested hotel or room type writes
 * and reads its own fields in between, so the two methods must stay in step.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchResultEntity(
    @SerializedName("hotel")
    val hotel: HotelEntity? = null,
    @SerializedName("roomTypes")
    val roomTypes: List<RoomTypeEntity>?= null,
    @SerializedName("messagePromo")
    val messagePromo: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout: hotel flag, then the hotel's fields; room-type flag, count, then each room
     * type; last, messagePromo. Changing this order here requires the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hotel != null) {
            dest.apply {
                writeInt(1)
                hotel.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (roomTypes != null) {
            dest.apply {
                writeInt(1)
                // The count tells the reader how many entries to read. For example, two room types
                // write 1, 2 and then two records. An empty list writes 1, 0 and comes back as an
                // empty list, not null.
                writeInt(roomTypes.size)
                roomTypes.forEach {
                    it.writeToParcel(dest, 0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(messagePromo)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SearchResultEntity> {
            override fun createFromParcel(parcel: Parcel): SearchResultEntity {
                val hotel = if (parcel.readInt() != 0) {
                    HotelEntity.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val roomTypesSize: Int
                val roomTypes = if (parcel.readInt() != 0) {
                    roomTypesSize = parcel.readInt()
                    // Capacity is preset to the count, and each nested createFromParcel moves the
                    // parcel's read position forward in sequence.
                    ArrayList<RoomTypeEntity>(roomTypesSize).apply {
                        repeat(roomTypesSize) {
                            add(RoomTypeEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                val messagePromo = parcel.readString()
                return SearchResultEntity(hotel, roomTypes, messagePromo)
            }

            override fun newArray(size: Int): Array<SearchResultEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
