/*
 * Moves a name and an optional list of guides through a Parcel. writeToParcel writes the name,
 * then a presence flag, then the count, then each guide through that guide's own writer.
 * createFromParcel reads the same sequence back and hands each guide to
 * PaymentInstructionEntity.CREATOR, so both sides must change together.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentInstructionVA(
    var name: String?= null,
    var guides: MutableList<PaymentInstructionEntity>?= null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag, then the size, then each entry written in place
        val list = guides
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (entity in list) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstructionVA> {
        override fun createFromParcel(parcel: Parcel): PaymentInstructionVA {
            val name = parcel.readString()
            val guides: ArrayList<PaymentInstructionEntity>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                guides = ArrayList(size)
                repeat(size) {
                    guides.add(PaymentInstructionEntity.CREATOR.createFromParcel(parcel))
                }
            } else {
                guides = null
            }
            return PaymentInstructionVA(name, guides)
        }

        override fun newArray(size: Int): Array<PaymentInstructionVA?> {
            return arrayOfNulls(size)
        }
    }


}
