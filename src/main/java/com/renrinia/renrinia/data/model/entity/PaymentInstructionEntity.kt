/*
 * Holds two nullable strings and moves them through an Android Parcel, where fields carry no names
 * and are matched by position alone, so writeToParcel and createFromParcel must keep the same
 * order.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentInstructionEntity(
    var content: String?= null,
    var image: String?= null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstructionEntity> {
        /**
         * Reads content before image, as written; a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInstructionEntity {
            return PaymentInstructionEntity(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentInstructionEntity?> {
            return arrayOfNulls(size)
        }
    }


}
