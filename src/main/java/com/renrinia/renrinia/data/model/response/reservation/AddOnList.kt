/*
 * Groups the add-on items of one add-on type and parcels the whole group. Each AddOnItemEntity's
 * own parcel format is nested inside this object's stream.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddOnList(
    @SerializedName("typeName")var typeName: String? = null,
    @SerializedName("addOnTypeId")var addOnTypeId: Int? = null,
    @SerializedName("addOnItemList") var addOnItemList: List<AddOnItemEntity>? = null
) : Parcelable{
    // Nullable values are preceded by a 1/0 presence flag; the list then carries its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { AddOnItemEntity.CREATOR.createFromParcel(parcel) } else null) {

    }

    /**
     * The list is written as a flag, then its size, then each item in order. The constructor reads
     * the size first and calls AddOnItemEntity.CREATOR that many times. An empty list therefore
     * writes 1 then 0 and comes back as an empty list, not null. Items are written through
     * writeToParcel directly, so no class name comes before them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        addOnTypeId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        addOnItemList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (entity in it) {
                entity.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOnList> {
        override fun createFromParcel(parcel: Parcel): AddOnList {
            return AddOnList(parcel)
        }

        override fun newArray(size: Int): Array<AddOnList?> {
            return arrayOfNulls(size)
        }
    }


}
