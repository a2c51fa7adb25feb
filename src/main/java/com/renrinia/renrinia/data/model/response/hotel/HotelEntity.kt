/*
 * Holds one hotel record that Gson fills from the JSON keys named in each SerializedName, and
 * copies it into an Android Parcel and back. A Parcel is read by position and carries no field
 * names, so writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order with the same flags. The facility, gallery and locality lists are handed to those
 * entities' own writeToParcel and CREATOR, so their write and read code must also match. The
 * framework finds the reader through the CREATOR field.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills type from either the hotelType key or the type key, so both spellings of the response
 * map to one field.
 */
data class HotelEntity(
    @SerializedName("id")
    var hotelId: Int?,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("hotelType", alternate = ["type"])
    var type: Int? = null,
    @SerializedName("hotelTypeLabel")
    var typeLabel: String? = null,
    @SerializedName("totalRooms")
    var totalRooms: Int? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("telephone")
    var phone: String? = null,
    @SerializedName("facilities")
    var facilities: List<FacilityEntity>? = null,
    @SerializedName("galleries")
    var galleries: List<GalleryEntity>? = null,
    @SerializedName("localities")
    var localities: List<LocalityEntity>? = null,
    @SerializedName("mqttTopic")
    var mqttTopic: String? = null
) : Parcelable {
    /**
     * Delegates with hotelId null, and every other parameter takes its default, so the result is
     * an entity with every field null.
     */
    constructor() : this(null)

    // Each nullable non-string value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hotelId?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings get no separate flag, because writeString records null itself and readString
        // gives it back as null.
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(pictureUrl)
        parcel.writeString(slug)
        type?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(typeLabel)

        totalRooms?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        latitude?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        longitude?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(email)

        parcel.writeString(phone)

        // A list is written as its flag, then its size, then each element's own layout. Two
        // facilities write 1, 2 and then two facility blocks, while null writes a single 0. An
        // empty list writes 1, 0, so it reads back as an empty list rather than null.
        facilities?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { facility ->
                facility.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        galleries?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { gallery ->
                gallery.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        localities?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { locality ->
                locality.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // mqttTopic is written last, and the reader reads it last, after localities. A new field
        // must go at the same position in both methods.
        parcel.writeString(mqttTopic)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HotelEntity> {
        override fun createFromParcel(parcel: Parcel): HotelEntity {
            // Reads the flag first, and only a nonzero flag means a value follows. The sequence 1,
            // 42 yields 42, while a lone 0 yields null and consumes nothing more.
            val hotelId = if (parcel.readInt() != 0) parcel.readInt() else null
            val name = parcel.readString()
            val city = parcel.readString()
            val description = parcel.readString()
            val address = parcel.readString()
            val pictureUrl = parcel.readString()
            val slug = parcel.readString()
            val type = if (parcel.readInt() != 0) parcel.readInt() else null
            val typeLabel = parcel.readString()
            val totalRooms = if (parcel.readInt() != 0) parcel.readInt() else null
            // The flag is an int but the value is a double, and reading the wrong type here would
            // shift every later read.
            val latitude = if (parcel.readInt() != 0) parcel.readDouble() else null
            val longitude = if (parcel.readInt() != 0) parcel.readDouble() else null
            val email = parcel.readString()
            val phone = parcel.readString()
            val facilities = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read just above both pre-sizes the list and sets how many elements are
                // read.
                ArrayList<FacilityEntity>(size).apply {
                    repeat(size) {
                        add(FacilityEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val galleries = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<GalleryEntity>(size).apply {
                    repeat(size) {
                        add(GalleryEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val localities = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<LocalityEntity>(size).apply {
                    repeat(size) {
                        add(LocalityEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val mqttTopic = parcel.readString()
            // The arguments are passed by position in the primary constructor's order. Swapping
            // two String arguments still compiles but silently exchanges their fields.
            return HotelEntity(
                hotelId, name, city, description, address, pictureUrl, slug, type, typeLabel,
                totalRooms, latitude, longitude, email, phone, facilities, galleries, localities,
                mqttTopic
            )
        }

        /**
         * The framework calls this to allocate typed arrays when unparcelling arrays of hotels.
         */
        override fun newArray(size: Int): Array<HotelEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelEntity> = Creator()
    }
}
