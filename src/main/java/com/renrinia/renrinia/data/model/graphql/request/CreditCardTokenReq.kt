/*
 * Pairs a query string with a CreditCardTokenVariable, which Gson serializes as "query" and
 * "variables". It is parcelled as the query, a presence int, then the nested object's own fields.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardTokenReq(
        @SerializedName("query")
        var query: String? = null,
        @SerializedName("variables")
        var variable: CreditCardTokenVariable? = null
) : Parcelable {
    /**
     * The nested object is read only when the flag is non-zero. This matches writeToParcel, which
     * writes a 0 and nothing more when the variable is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) CreditCardTokenVariable.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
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

    companion object CREATOR : Parcelable.Creator<CreditCardTokenReq> {
        override fun createFromParcel(parcel: Parcel): CreditCardTokenReq {
            return CreditCardTokenReq(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardTokenReq?> {
            return arrayOfNulls(size)
        }
    }
}
