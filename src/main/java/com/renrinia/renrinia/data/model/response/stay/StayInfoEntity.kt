/*
 * Carries the details of a single stay, such as its id, user, check-in and check-out times,
 * duration, QR code value, status and room, as read by Gson from the listed JSON keys. It flattens
 * these into a Parcel in a fixed field order that the Parcel constructor replays, so both must
 * change together. Each nullable Int field uses a 0/1 presence flag, strings go through
 * writeString and readString, and the room is nested behind its own flag.
 */
package com.renrinia.renrinia.data.model.response.stay

import android.os.Parcel
import android.os.Parcelable

import com.renrinia.renrinia.data.model.response.hotel.RoomEntity
import com.google.gson.annotations.SerializedName

/**
 * Class untuk menyimpan info stay
 */
data class StayInfoEntity(
    @SerializedName("stayId") val stayId: Int? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("checkInDateTime") val checkInDateTime: String? = null,
    @SerializedName("checkOutDateTime") val checkOutDateTime: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("durationLabel") val durationLabel: String? = null,
    @SerializedName("qrCode") val qrCode: String? = null,
    @SerializedName("stayStatus") val stayStatus: Int? = null,
    @SerializedName("stayStatusLabel") val stayStatusLabel: String? = null,
    @SerializedName("room") val room: RoomEntity? = null
) : Parcelable {

    /**
     * Each Int field reads a flag first and reads its value only when the flag is non-zero.
     * Kotlin's left-to-right argument evaluation keeps these reads in the order writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { RoomEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stayId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(checkInDateTime)
        parcel.writeString(checkOutDateTime)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(durationLabel)
        parcel.writeString(qrCode)
        stayStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(stayStatusLabel)
        // With stayId 7 and room null, the parcel starts with 1, 7 and ends with a single 0.
        room?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StayInfoEntity> {
        override fun createFromParcel(parcel: Parcel): StayInfoEntity {
            return StayInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<StayInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
