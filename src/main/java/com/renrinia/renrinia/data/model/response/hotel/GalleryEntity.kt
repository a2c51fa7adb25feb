/*
 * Carries one gallery item's URL plus two integer codes, type and status, mapped by Gson, and
 * implements Parcelable by hand. A Parcel has no nullable int, so writeToParcel and the Parcel
 * constructor share one layout: the URL, then for each of type and status a flag followed by the
 * value only when the flag is 1.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalleryEntity(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("status")
    var status: Int? = null
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Copied into a local so the null check smart-casts the mutable property.
        val type = type
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            // For null, only the flag is written. For example, type = null and status = 3 write
            // url, 0, 1, 3.
            parcel.writeInt(0)
        }
        val status = status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryEntity> {
        override fun createFromParcel(parcel: Parcel): GalleryEntity {
            return GalleryEntity(parcel)
        }

        override fun newArray(size: Int): Array<GalleryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
