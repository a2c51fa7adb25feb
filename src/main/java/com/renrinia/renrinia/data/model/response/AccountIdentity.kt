/*
 * Holds one identity entry of an account, parsed by Gson and made Parcelable so AccountEntity can
 * nest a list of them inside its own parcel. Fields are written and read in one fixed order, with
 * the boolean carried as a 1 or 0 int.
 */
package com.renrinia.renrinia.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountIdentity(
    @SerializedName("type") var type: String,
    @SerializedName("isVerified") var isVerified: Boolean = false,
    @SerializedName("name") var name: String? = null,
    @SerializedName("url") var url: String? = null
): Parcelable {
    /**
     * type is non-null, so a null string read here throws; writeToParcel always writes a non-null
     * type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountIdentity> {
        override fun createFromParcel(parcel: Parcel): AccountIdentity {
            return AccountIdentity(parcel)
        }

        override fun newArray(size: Int): Array<AccountIdentity?> {
            return arrayOfNulls(size)
        }
    }
}
