/*
 * Immutable card data with an optional Long amount, mapped by Gson to snake_case keys. It is
 * parcelled as four strings followed by the amount. The strings are non-null, so the Parcel
 * constructor expects every string in the parcel to be present.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardTokenRequest(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_exp_month")
    val expiryMonth: String,
    @SerializedName("card_exp_year")
    val expiryYear: String,
    @SerializedName("card_cvv")
    val cvv: String,
    @SerializedName("gross_amount")
    val amount: Long?
): Parcelable {
    /**
     * If any readString() returns null, the !! throws NullPointerException and no object is built.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        parcel.writeString(cvv)
        // The amount is written as a flag int and then a Long, so 1200 becomes 1, 1200L. A null
        // amount becomes a lone 0, which the constructor reads as absent.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardTokenRequest> {
        override fun createFromParcel(parcel: Parcel): CreditCardTokenRequest {
            return CreditCardTokenRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
