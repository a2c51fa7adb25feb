/*
 * Wraps an optional credit card token input as a Parcelable payload that Gson maps to the key
 * CreditCardTokenInput. Writing puts a one-int presence flag before the nested input. The parcel
 * constructor reads that flag first and only then hands over to the nested creator, so both sides
 * must keep the same order.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardTokenVariable(
    @SerializedName("CreditCardTokenInput")
    var creditCardTokenInput: CreditCardTokenInput? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardTokenVariable> = object : Parcelable.Creator<CreditCardTokenVariable> {
            override fun createFromParcel(`in`: Parcel): CreditCardTokenVariable {
                return CreditCardTokenVariable(`in`)
            }

            override fun newArray(size: Int): Array<CreditCardTokenVariable?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) CreditCardTokenInput.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * A null input writes only the 0 flag, so an empty variable comes back as null after a round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        creditCardTokenInput?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
