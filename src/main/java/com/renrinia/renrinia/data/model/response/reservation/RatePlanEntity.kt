/*
 * Holds a rate plan's id, code, price, price label and percentage, parsed by Gson and passed
 * between Android components as a Parcelable. Each nullable Long is written after a presence int
 * so that null survives the round trip. The constructor reads those flags back in the same order.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RatePlanEntity(
    @SerializedName("id")
    val ratePlanId: Int = 0,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("price")
    val price : Long? = null,
    @SerializedName("priceLabel")
    val priceLabel : String? = null,
    @SerializedName("percentage")
    val percentage : Long? = null
) : Parcelable {
    /**
     * Reads a long only when the preceding flag is nonzero. For example, price 1500 is stored as 1
     * then 1500, while a null price is stored as just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ratePlanId)
        parcel.writeString(code)
        // writeLong cannot express null, hence the flag. The null check also smart-casts price to
        // a non-null Long for writeLong.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeLong(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(priceLabel)
        if (percentage != null) {
            parcel.writeInt(1)
            parcel.writeLong(percentage)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatePlanEntity> {
        override fun createFromParcel(parcel: Parcel): RatePlanEntity {
            return RatePlanEntity(parcel)
        }

        override fun newArray(size: Int): Array<RatePlanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
