/*
 * Carries one reason record that Gson reads from the id, type, reason and status keys, and writes
 * it to a Parcel by hand; the private constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ReasonEntity(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("reason")
        var reason: String? = null,
        @SerializedName("status")
        var status: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0)
                parcel.readInt()
            else
                null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a presence flag followed by the value only when present, so
        // null survives the round trip: id 5 writes 1 then 5, and null writes a single 0.
        if(id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(reason)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonEntity> {
        override fun createFromParcel(parcel: Parcel): ReasonEntity {
            return ReasonEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReasonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
