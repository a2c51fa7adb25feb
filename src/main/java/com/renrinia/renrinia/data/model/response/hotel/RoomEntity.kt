/*
 * Carries one room's data, filled by Gson from JSON that may use either of two key names per
 * field, and passes it between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the same fields in the same order. Strings are written directly,
 * while each nullable Int gets a presence flag before it.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves that default (0 or null) in
 * place.
 */
data class RoomEntity (
        @SerializedName(value = "id", alternate = ["roomId"]) val roomId:Int = 0,
        @SerializedName(value = "roomNumber", alternate = ["name"]) val name: String? = null,
        @SerializedName(value = "roomType", alternate = ["type"]) val type: Int? = null,
        @SerializedName(value = "roomTypeLabel", alternate = ["typeLabel"]) val roomTypeLabel: String? = null,
        @SerializedName("roomTypeName") val typeName: String?= null,
        @SerializedName("adultMaxCapacity") val adultMaxCapacity: Int? = null,
        @SerializedName("childMaxCapacity") val childMaxCapacity: Int? = null,
        @SerializedName("mqttTopic") val mqttTopic: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomEntity> = object : Parcelable.Creator<RoomEntity> {
            // The argument order mirrors writeToParcel, so reordering either side shifts every
            // later read onto the wrong field.
            override fun createFromParcel(parcel: Parcel): RoomEntity {
                // Nullable ints are preceded by a presence flag (1 = value follows, 0 = null)
                return RoomEntity(
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RoomEntity?> {
                // The array slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomId)
        parcel.writeString(name)
        // With type = 3 the parcel gets 1 then 3, while null writes only 0, so the reader consumes
        // one int instead of two.
        if (type != null) { parcel.writeInt(1); parcel.writeInt(type) } else parcel.writeInt(0)
        parcel.writeString(roomTypeLabel)
        parcel.writeString(typeName)
        if (adultMaxCapacity != null) { parcel.writeInt(1); parcel.writeInt(adultMaxCapacity) } else parcel.writeInt(0)
        if (childMaxCapacity != null) { parcel.writeInt(1); parcel.writeInt(childMaxCapacity) } else parcel.writeInt(0)
        parcel.writeString(mqttTopic)
    }

    /**
     * A result of 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
}
