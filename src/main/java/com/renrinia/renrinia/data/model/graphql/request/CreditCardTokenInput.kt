/*
 * Holds card number, expiry month and year, CVV and a gross amount, serialized by Gson under
 * snake_case keys. The four strings are parcelled in a fixed order and read back in that same
 * order, followed by the amount.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardTokenInput(
        @SerializedName("card_number")
        var cardNumber: String? = "",
        @SerializedName("card_exp_month")
        var cardExpMonth: String? = "",
        @SerializedName("card_exp_year")
        var cardExpYear: String? = "",
        @SerializedName("card_cvv")
        var cardCvv: String? = "",
        @SerializedName("gross_amount")
        var grossAmount: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(cardExpMonth)
        dest.writeString(cardExpYear)
        dest.writeString(cardCvv)
        // A non-null grossAmount writes flag 1 and then its value, so 5000 becomes 1, 5000. A null
        // one writes only the single 0 from the next line. createFromParcel reads that 0 as the
        // flag and returns null without reading further.
        if (grossAmount != null) {
            dest.writeInt(1)
        }
        dest.writeInt(if (grossAmount != null) grossAmount ?: 0 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardTokenInput> {
        override fun createFromParcel(parcel: Parcel): CreditCardTokenInput {
            return CreditCardTokenInput(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CreditCardTokenInput?> {
            return arrayOfNulls(size)
        }
    }
}
