/*
 * Holds two optional ChargeInput values, one under chargeInput and one under cancelPaymentInput,
 * and parcels them back to back, each preceded by its own presence flag.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Variable(
    @SerializedName("chargeInput")
    var chargeInput: ChargeInput? = null,
    @SerializedName("cancelPaymentInput")
    var cancelPaymentInput: ChargeInput? = null
) : Parcelable {
    /**
     * Arguments are evaluated in order, so the first flag and input fill chargeInput and the
     * second fill cancelPaymentInput. For example, a Variable with only a cancel input is written
     * as 0, then 1, then its fields.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) ChargeInput.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ChargeInput.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chargeInput?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // This must stay after chargeInput to match the constructor's read order.
        cancelPaymentInput?.let {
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
        val CREATOR : Parcelable.Creator<Variable?> = object : Parcelable.Creator<Variable?> {
            override fun createFromParcel(parcel: Parcel): Variable? {
                return Variable(parcel)
            }

            override fun newArray(size: Int): Array<Variable?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
