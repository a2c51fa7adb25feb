/*
 * Holds one reservation guest's contact and ID-card details, filled by Gson from the JSON keys
 * named in each @SerializedName. It can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the eight fields in the same order and with
 * the same types. CREATOR rebuilds an instance through that constructor.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GuestEntity(
    @SerializedName("id")
    val guestId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phone: String? = null,
    @SerializedName("nickName")
    val nickname: String? = null,
    @SerializedName("isIdCardVerified")
    val isIdCardVerified: Boolean = false,
    @SerializedName("isIdCardVerifiedLabel")
    val isIdCardVerifiedLabel: String? = null,
    @SerializedName("idCardUrl")
    val idCardUrl: String? = null,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. Null strings survive the round trip through readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(guestId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(nickname)
        // The boolean is stored as an int, 1 for true and 0 for false, and the constructor treats
        // any nonzero value as true.
        parcel.writeInt(if (isIdCardVerified) 1 else 0)
        parcel.writeString(isIdCardVerifiedLabel)
        parcel.writeString(idCardUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestEntity> {
            override fun createFromParcel(parcel: Parcel): GuestEntity {
                return GuestEntity(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<GuestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
