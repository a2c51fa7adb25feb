/*
 * Carries hotel search criteria that Gson serializes under the annotated JSON keys and that
 * Android parcels between components. createFromParcel reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchRequest(
        @SerializedName("hotelId")
        var hotelId: Int? = null,
        @SerializedName("checkInDateTime")
        var checkIn: String? = null,
        @SerializedName("checkOutDateTime")
        var checkOut: String? = null,
        @SerializedName("isUsedGiftCertificate")
        var isGiftCertUsed: Int? = null,
        @SerializedName("promoCode")
        var promoCode: String? = null
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Because hotelId is a var, the compiler cannot smart-cast the property itself to Int.
        // Copying it into a local val allows writeInt, and the label reaches past the Parcel
        // receiver of with.
        val hotelId = this@SearchRequest.hotelId
        if (hotelId != null) {
            writeInt(1)
            writeInt(hotelId)
        } else {
            writeInt(0)
        }
        writeString(checkIn)
        writeString(checkOut)
        val isGiftCertUsed = this@SearchRequest.isGiftCertUsed
        if (isGiftCertUsed != null) {
            writeInt(1)
            writeInt(isGiftCertUsed)
        } else {
            writeInt(0)
        }
        writeString(promoCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchRequest> {
        /**
         * Arguments evaluate left to right, so each flag is read before its optional value.
         */
        override fun createFromParcel(parcel: Parcel) = SearchRequest(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchRequest>(size)
    }
}
