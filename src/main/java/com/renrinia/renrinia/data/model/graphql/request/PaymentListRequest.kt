/*
 * Carries only a query string for a payment list request; Gson maps it to query, and it is written
 * to a Parcel as a single string.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentListRequest (
        @SerializedName("query")
        var query: String
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string, which writeToParcel never
     * writes because query is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PaymentListRequest?> = object : Parcelable.Creator<PaymentListRequest?> {
            override fun createFromParcel(parcel: Parcel): PaymentListRequest? {
                return PaymentListRequest(parcel)
            }

            override fun newArray(size: Int): Array<PaymentListRequest?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
