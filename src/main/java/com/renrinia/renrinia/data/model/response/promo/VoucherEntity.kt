/*
 * Holds a voucher: code, name, rules, description, image URLs, discount type, label and value,
 * publish and active flags, and active and stay periods as strings. Gson fills it from JSON.
 * writeToParcel and the Parcel constructor share one fixed field order, so any new field must be
 * added at the same position in both.
 */
package com.renrinia.renrinia.data.model.response.promo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys. For example, typeLabel comes from
 * discount_type, priceLabel from discount_label and price from discount_value.
 */
data class VoucherEntity(
    @SerializedName("id")
    var promoId: Int = 0,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("rules")
    var rules: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("thumbnail_image_url")
    var thumbnailImageUrl: String? = null,

    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null,

    @SerializedName("discount_type")
    var typeLabel: String? = null,

    @SerializedName("discount_label")
    var priceLabel: String? = null,

    @SerializedName("discount_value")
    var price: Double? = null,

    @SerializedName("isPublished")
    var isPublished: Boolean = false,

    @SerializedName("is_active")
    var isActive: Boolean = false,

    @SerializedName("active_from")
    var promoDateFrom: String? = null,

    @SerializedName("active_to")
    var promoDateTo: String? = null,

    @SerializedName("stay_period_start")
    var stayDateFrom: String? = null,

    @SerializedName("stay_period_end")
    var stayDateTo: String? = null,
) : Parcelable {
    /**
     * Arguments follow the primary constructor order, and each read matches a write position. The
     * nullable price is read only when its preceding int flag is nonzero. The two booleans are
     * read as ints, and any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(promoId)
            writeString(code)
            writeString(name)
            writeString(rules)
            writeString(description)
            writeString(thumbnailImageUrl)
            writeString(coverImageUrl)
            writeString(typeLabel)
            writeString(priceLabel)
            // The flag comes before the value, so a null price takes one int and a present price
            // takes an int plus a double.
            price?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // Parcel has no boolean write used here, so the flags go out as 1 or 0.
            writeInt(if (isPublished) 1 else 0)
            writeInt(if (isActive) 1 else 0)
            writeString(promoDateFrom)
            writeString(promoDateTo)
            writeString(stayDateFrom)
            writeString(stayDateTo)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoucherEntity> {
        override fun createFromParcel(parcel: Parcel): VoucherEntity {
            return VoucherEntity(parcel)
        }

        override fun newArray(size: Int): Array<VoucherEntity?> {
            return arrayOfNulls(size)
        }
    }
}
