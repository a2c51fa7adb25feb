/*
 * Holds one add-on item as a response model mapped by Gson that can also be sent through an
 * Android Parcel. The Parcel constructor and writeToParcel are a matched pair. They read and write
 * the fields in the same declared order, and CREATOR lets Android rebuild the object from that
 * stream.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so Kotlin gives the class a no-argument
 * constructor and any JSON key that is absent stays null.
 */
data class AddOnItemEntity(
    @SerializedName("addOnItemId") var addOnItemId: Int? = null,
    @SerializedName("itemName") var itemName: String? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("priceLabel") var priceLabel: String? = null,
    @SerializedName("providerName") var providerName: String? = null,
    @SerializedName("providerId") var providerId: Int? = null,
    @SerializedName("addOnTypeId") var addOnTypeId: Int? = null,
) : Parcelable {
    // Nullable ints are preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The write order must match the Parcel constructor field for field, because changing a field
     * on only one side shifts every later read. For example, price = 500 writes 1 then 500, while
     * a null price writes only 0, so the reader never reads a value for it. Strings go through
     * writeString, which records null itself and needs no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addOnItemId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(itemName)
        price?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        quantity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(date)
        parcel.writeString(priceLabel)
        parcel.writeString(providerName)
        providerId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        addOnTypeId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels instances, and
     * createFromParcel simply hands the Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<AddOnItemEntity> {
        override fun createFromParcel(parcel: Parcel): AddOnItemEntity {
            return AddOnItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<AddOnItemEntity?> {
            return arrayOfNulls(size)
        }
    }


}
