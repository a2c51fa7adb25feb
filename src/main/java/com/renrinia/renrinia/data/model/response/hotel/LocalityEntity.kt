/*
 * Describes a locality by its id, type, radius and an optional LandmarkEntity, filled by Gson and
 * passed through Parcels. Every field, including the nested landmark, is written as an int
 * presence flag followed by its value. createFromParcel reads the same sequence back in the same
 * order.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalityEntity (
        @SerializedName("localityId")
        var localityId:Int? = null,
        @SerializedName("type")
        var type:Int? = null,
        @SerializedName("radius")
        var radius:Double? = null,
        @SerializedName("landmark")
        var landmark:LandmarkEntity? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (localityId != null) {
            dest.writeInt(1)
            dest.writeInt(localityId!!)
        }else  {
            dest.writeInt(0)
        }
        if (type != null) {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }else  {
            dest.writeInt(0)
        }
        if (radius != null) {
            dest.writeInt(1)
            dest.writeDouble(radius!!)
        }else  {
            dest.writeInt(0)
        }
        // The landmark writes its fields straight into this parcel after the flag, so its layout
        // becomes part of this one. Changing the parcel format of LandmarkEntity also changes the
        // format of this class.
        if (landmark != null) {
            dest.writeInt(1)
            landmark!!.writeToParcel(dest,0)
        }else  {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalityEntity> = object : Parcelable.Creator<LocalityEntity> {
            override fun createFromParcel(parcel: Parcel): LocalityEntity {
                return LocalityEntity(
                        if (parcel.readInt() != 0) {
                          parcel.readInt()
                        } else null,
                        if (parcel.readInt() != 0) {
                            parcel.readInt()
                        } else null,
                        if (parcel.readInt() != 0) {
                           parcel.readDouble()
                        } else null,
                        if (parcel.readInt() != 0) {
                            // The landmark is decoded by its own creator, starting at the current
                            // parcel position. It must therefore come right after the radius entry
                            // exactly as it was written. When radius is null, only a 0 is read
                            // before this flag.
                            LandmarkEntity.CREATOR.createFromParcel(parcel)
                        } else null
                )
            }

            override fun newArray(size: Int): Array<LocalityEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
