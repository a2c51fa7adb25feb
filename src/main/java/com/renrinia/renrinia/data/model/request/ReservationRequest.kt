/*
 * Holds a booking request that Gson serializes under the annotated JSON keys and that Android can
 * parcel between components. The constructor sets paymentChannel to 7 and source to 2 when callers
 * omit them. writeToParcel lays fields out in constructor order, and createFromParcel reads them
 * back in that same order, so adding, removing or reordering a field means changing both.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationRequest(
        @SerializedName("hotelId")
        val hotelId: Int? = null,
        @SerializedName("checkInDateTime")
        val checkIn: String? = null,
        @SerializedName("checkOutDateTime")
        val checkOut: String? = null,
        @SerializedName("totalRoom")
        val totalRoom: Int? = null,
        @SerializedName("roomType")
        val roomType: Int? = null,
        @SerializedName("promoCode")
        val promoCode: String? = null,
        @SerializedName("isUseGiftCertificate")
        val isGiftCertUsed: Int? = null,
        @SerializedName("giftCertificate")
        val giftCert: Long? = null,
        @SerializedName("paymentChannel")
        val paymentChannel: Int = 7,
        @SerializedName("notes")
        val notes: String? = null,
        @SerializedName("source")
        val source: Int = 2
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (hotelId != null) {
            writeInt(1)
            writeInt(hotelId)
        } else {
            writeInt(0)
        }
        writeString(checkIn)
        writeString(checkOut)
        if (totalRoom != null) {
            writeInt(1)
            writeInt(totalRoom)
        } else {
            writeInt(0)
        }
        if (roomType != null) {
            writeInt(1)
            writeInt(roomType)
        } else {
            writeInt(0)
        }
        writeString(promoCode)
        if (isGiftCertUsed != null) {
            writeInt(1)
            writeInt(isGiftCertUsed)
        } else {
            writeInt(0)
        }
        // The presence flag stays an Int while the value is a Long, so the reader must call
        // readLong after the flag; a readInt there would shift every later field.
        if (giftCert != null) {
            writeInt(1)
            writeLong(giftCert)
        } else {
            writeInt(0)
        }
        // paymentChannel and source are non-null, so they are written bare with no flag and read
        // back with a plain readInt.
        writeInt(paymentChannel)
        writeString(notes)
        writeInt(source)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReservationRequest> {
        /**
         * Tracing hotelId = null: the writer put a single 0, the flag check yields null without a
         * second read, and the next readString lands on checkIn.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationRequest(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ReservationRequest>(size)
    }
}
