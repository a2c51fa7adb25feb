/*
 * Holds one facility's name, icon URL and picture URL as mapped from JSON by Gson, and makes it
 * Parcelable so it can be passed between Android components. The Parcel constructor reads the
 * three strings back in the same order writeToParcel writes them, so any new field must be added
 * at the same position in both.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FacilityEntity(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parcel.writeString accepts null, so a missing name or URL comes back as null after the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilityEntity> {
        override fun createFromParcel(parcel: Parcel): FacilityEntity {
            return FacilityEntity(parcel)
        }

        override fun newArray(size: Int): Array<FacilityEntity?> {
            return arrayOfNulls(size)
        }
    }

}
