/*
 * Holds a promo code with its display label and an optional numeric price, filled by Gson from
 * JSON. The object is parceled by writing its fields in a fixed order, which the Parcel
 * constructor reads back in the same order.
 */
package com.renrinia.renrinia.data.model.response.promo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromoEntity(
    @SerializedName("id")
    var promoId: Int = 0,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("priceLabel")
    var priceLabel: String? = null,

    @SerializedName("price")
    var price: Double? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel order. The nullable price is preceded by an int flag, and 0
     * means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(promoId)
            writeString(code)
            writeString(priceLabel)
            // A present price writes 1 and then the value, for example 1, 50.0. A null price
            // writes only 0.
            price?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoEntity> {
        override fun createFromParcel(parcel: Parcel): PromoEntity {
            return PromoEntity(parcel)
        }

        override fun newArray(size: Int): Array<PromoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
