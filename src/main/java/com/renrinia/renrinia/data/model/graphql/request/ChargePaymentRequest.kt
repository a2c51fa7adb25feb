/*
 * Carries a query string and a nested Variable, which Gson writes under the JSON keys "query" and
 * "variables", and moves the pair through a Parcel. The Parcel constructor reads the query, then a
 * presence int, then the Variable's own fields.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChargePaymentRequest(
        @SerializedName("query")
        var query: String? = null,
        @SerializedName("variables")
        var variable: Variable? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) Variable.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        // Copying the mutable property into a local lets the null check smart-cast it, so the flag
        // and the nested write see the same value.
        val variable = this.variable
        if (variable != null) {
            parcel.writeInt(1)
            variable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargePaymentRequest> {
        override fun createFromParcel(parcel: Parcel): ChargePaymentRequest {
            return ChargePaymentRequest(parcel)
        }

        override fun newArray(size: Int): Array<ChargePaymentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
