/*
 * Holds a room record that Gson maps from keys such as roomId, roomNumber, roomType and mqttTopic,
 * and makes it Parcelable. writeToParcel and createFromParcel share one fixed field order. roomId
 * is written bare because it cannot be null, nullable ints get a 1 or 0 presence flag, and strings
 * are written directly.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: name takes roomNumber, type takes roomType and
 * typeName takes roomTypeName. The SerializedName annotations decide this mapping.
 */
data class PodsEntity(
    @SerializedName("roomId")
    val roomId: Int = 0,
    @SerializedName("roomNumber")
    val name: String? = null,
    @SerializedName("roomType")
    val type: Int? = null,
    @SerializedName("roomTypeLabel")
    val roomTypeLabel: String? = null,
    @SerializedName("roomTypeName")
    val typeName: String? = null,
    @SerializedName("adultMaxCapacity")
    val adultMaxCapacity: Int? = null,
    @SerializedName("childMaxCapacity")
    val childMaxCapacity: Int? = null,
    @SerializedName("mqttTopic")
    val mqttTopic: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodsEntity> = object : Parcelable.Creator<PodsEntity> {
            override fun createFromParcel(parcel: Parcel): PodsEntity {
                // roomId is read without a flag because the property is a non-null Int that
                // defaults to 0. The remaining reads must follow the order used by writeToParcel.
                // For example, a type of 3 appears as the ints 1 and 3, and a null type appears as
                // a single 0.
                return PodsEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomId)
        parcel.writeString(name)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else  {
            parcel.writeInt(0)
        }
        parcel.writeString(roomTypeLabel)
        parcel.writeString(typeName)
        if (adultMaxCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(adultMaxCapacity)
        } else  {
            parcel.writeInt(0)
        }
        if (childMaxCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(childMaxCapacity)
        } else  {
            parcel.writeInt(0)
        }
        parcel.writeString(mqttTopic)
    }

    override fun describeContents(): Int {
        return 0
    }

}
