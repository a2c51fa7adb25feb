/*
 * Holds a landmark that Gson fills from the JSON keys id, name, address, latitude, longitude and
 * status, and lets it move between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a pair and must stay in step. Each nullable number is written after
 * an int presence flag, while strings are written without one. LocalityEntity puts this same
 * layout inside its own parcel.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LandmarkEntity (
        @SerializedName("id")
        var landmarkId:Int ?= null,
        @SerializedName("name")
        var name:String ?= null,
        @SerializedName("address")
        var address:String ?= null,
        @SerializedName("latitude")
        var latitude:Double ?= null,
        @SerializedName("longitude")
        var longitude:Double ?= null,
        @SerializedName("status")
        var status:Int ?=null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandmarkEntity> = object : Parcelable.Creator<LandmarkEntity> {
            override fun createFromParcel(parcel: Parcel): LandmarkEntity {
                // Arguments are read in constructor order, which must match the write order
                // exactly. A flag of 0 gives null and reads nothing more, so a landmarkId of 7
                // comes back as the int 1 followed by the int 7.
                return LandmarkEntity(
                        if (parcel.readInt() != 0) {
                            parcel.readInt()
                        } else null,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else null,
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else null,
                        if (parcel.readInt() != 0) {
                            parcel.readInt()
                        } else null
                )
            }

            override fun newArray(size: Int): Array<LandmarkEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (landmarkId != null) {
            parcel.writeInt(1)
            parcel.writeInt(landmarkId!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns null
        // again.
        parcel.writeString(this.name)
        parcel.writeString(this.address)
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else  {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }else  {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }else  {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
