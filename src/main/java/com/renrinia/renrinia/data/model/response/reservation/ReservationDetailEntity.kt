/*
 * Holds the price breakdown of one reservation, decoded from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Most amounts come
 * paired with a label string, and every field except isUseGiftCert is nullable, so a missing key
 * stays null. writeToParcel and CREATOR.createFromParcel form one hand-written protocol. Each
 * nullable non-string value is written as an int presence flag, followed by the value only when
 * present, while strings are written directly. The reader must consume fields in exactly the
 * writer's order and with the same primitive types.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable
import com.renrinia.renrinia.data.model.response.promo.PromoEntity
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes its reads to this constructor by position, so reordering or inserting a
 * parameter without changing both parcel methods shifts every later value.
 */
data class ReservationDetailEntity(
    @SerializedName("grossRevenue")
    val grossRevenue: Long? = null,

    @SerializedName("grossRevenueLabel")
    val grossRevenueLabel: String? = null,

    @SerializedName("giftCertificateDiscount")
    val giftCert: Long? = null,

    @SerializedName("giftCertificateDiscountLabel")
    val giftCertLabel: String? = null,

    @SerializedName("giftCertificateRemaining")
    val giftCertRemaining: Long? = null,

    @SerializedName("giftCertificateRemainingLabel")
    val giftCertRemainingLabel: String? = null,

    @SerializedName("bundlingDiscount")
    val bundlingDiscount: Long? = null,

    @SerializedName("bundlingDiscountLabel")
    val bundlingDiscountLabel: String? = null,

    @SerializedName("ratePlan")
    val ratePlan: RatePlanEntity? = null,

    @SerializedName("promotion")
    val promo: PromoEntity? = null,

    @SerializedName("peakHourAdditionalPrice")
    val peakHourAdditionalPrice: Long? = null,

    @SerializedName("peakHourAdditionalPriceLabel")
    val peakHourAdditionalPriceLabel: String? = null,

    @SerializedName("guestPrice")
    val guestPrice: Long? = null,

    @SerializedName("guestPriceLabel")
    val guestPriceLabel: String? = null,

    @SerializedName("otaCommission")
    val otaCommission: Double? = null,

    @SerializedName("netRevenuePrice")
    val netRevenuePrice: Long? = null,

    @SerializedName("netRevenuePriceLabel")
    val netRevenuePriceLabel:String? = null,

    @SerializedName("isNetRevenueVerified")
    val isNetRevenueVerified: Boolean? = null,

    @SerializedName("isUseGiftCertificate")
    val isUseGiftCert: Boolean = false,

    @SerializedName("isUsePromotion")
    val isUsePromo: Boolean? = null,

    @SerializedName("fakePrice")
    val fakePrice: Long? = null,

    @SerializedName("fakePriceLabel")
    val fakePriceLabel: String? = null,

    @SerializedName("addOnPrice")
    val addOnPrice: Int? = null,

    @SerializedName("addOnPriceLabel")
    val addOnPriceLabel: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetailEntity> =
            object : Parcelable.Creator<ReservationDetailEntity> {
                // Reads mirror writeToParcel one for one. For example, a grossRevenue of 5000 was
                // written as 1 then 5000, so the flag 1 triggers readLong. A null was written as a
                // single 0, so the next read goes straight to grossRevenueLabel.
                override fun createFromParcel(parcel: Parcel): ReservationDetailEntity {
                    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
                    return ReservationDetailEntity(
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) RatePlanEntity.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) PromoEntity.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                    )
                }

                // Returns a typed array of nulls of the requested size for callers to fill; a size
                // of zero gives an empty array.
                override fun newArray(size: Int): Array<ReservationDetailEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Zero means no file descriptors are among the written contents.
    override fun describeContents(): Int = 0

    // flags is not inspected, and the nested ratePlan and promo are always written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Smart casting on the val lets writeLong take the non-null value once the flag 1 has been
        // written.
        if (grossRevenue != null) {
            parcel.writeInt(1)
            parcel.writeLong(grossRevenue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(grossRevenueLabel)
        if (giftCert != null) {
            parcel.writeInt(1)
            parcel.writeLong(giftCert)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(giftCertLabel)
        if (giftCertRemaining != null) {
            parcel.writeInt(1)
            parcel.writeLong(giftCertRemaining)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(giftCertRemainingLabel)
        if (bundlingDiscount != null) {
            parcel.writeInt(1)
            parcel.writeLong(bundlingDiscount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bundlingDiscountLabel)
        // Nested objects are written inline rather than through writeParcelable, so no class name
        // is stored and the reader calls RatePlanEntity.CREATOR directly. That class's own read
        // and write must stay symmetric, or every field after this one is misread.
        if (ratePlan != null) {
            parcel.writeInt(1)
            ratePlan.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (promo != null) {
            parcel.writeInt(1)
            promo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (peakHourAdditionalPrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(peakHourAdditionalPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(peakHourAdditionalPriceLabel)
        if (guestPrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(guestPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(guestPriceLabel)
        // otaCommission is the only Double here, so it must be read back with readDouble; any
        // other read width would misalign everything after it.
        if (otaCommission != null) {
            parcel.writeInt(1)
            parcel.writeDouble(otaCommission)
        } else {
            parcel.writeInt(0)
        }
        if (netRevenuePrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(netRevenuePrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(netRevenuePriceLabel)
        // Nullable booleans use up to two ints: true is written as 1 then 1, false as 1 then 0,
        // and null as a single 0.
        if (isNetRevenueVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNetRevenueVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isUseGiftCert cannot be null, so it is a single int with no presence flag, and the
        // reader does exactly one readInt for it.
        parcel.writeInt(if (isUseGiftCert) 1 else 0)
        // Same two-int encoding as isNetRevenueVerified; the reader rebuilds the value by
        // comparing the second int with zero.
        if (isUsePromo != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isUsePromo) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (fakePrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(fakePrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(fakePriceLabel)

        // addOnPrice is an Int, not a Long, so it uses writeInt here and readInt on the reading
        // side; changing its type means changing both.
        if (addOnPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(addOnPrice)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written. A new field must be appended at the same position here
        // and at the end of the createFromParcel argument list.
        parcel.writeString(addOnPriceLabel)
    }
}
