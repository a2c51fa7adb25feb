/*
 * Pairs a query string with optional detail variables, the two top-level JSON fields query and
 * variables, and makes the pair Parcelable. The parcel layout is the query string, then a presence
 * flag, then the nested DetailVariables fields, which carry their own flag for the pending payment
 * input.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentDetailRequest(
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("variables")
    var variables: DetailVariables? = null
) : Parcelable {
    /**
     * The string must be read before the flag because writeToParcel writes it first.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) DetailVariables.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        variables?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PaymentDetailRequest?> = object : Parcelable.Creator<PaymentDetailRequest?> {
            override fun createFromParcel(parcel: Parcel): PaymentDetailRequest? {
                return PaymentDetailRequest(parcel)
            }

            override fun newArray(size: Int): Array<PaymentDetailRequest?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
