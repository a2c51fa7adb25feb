/*
 * Holds the optional pending payment input that a payment detail request sends as its variables,
 * serialised by Gson under pendingPaymentInput and passed between components as a Parcelable.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailVariables(
        @SerializedName("pendingPaymentInput")
        var pendingPaymentInput: PendingPaymentInput? = null
) : Parcelable {
    /**
     * Reads the flag that writeToParcel wrote; any nonzero value counts as present, and only then
     * are the nested input's fields consumed.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) PendingPaymentInput.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Writes flag 1 followed by the nested fields, or flag 0 alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pendingPaymentInput?.let {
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
        val CREATOR : Parcelable.Creator<DetailVariables?> = object : Parcelable.Creator<DetailVariables?> {
            override fun createFromParcel(parcel: Parcel): DetailVariables? {
                return DetailVariables(parcel)
            }

            override fun newArray(size: Int): Array<DetailVariables?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
