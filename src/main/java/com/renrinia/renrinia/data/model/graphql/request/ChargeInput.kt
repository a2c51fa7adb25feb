/*
 * Holds the reservation, channel and card-token fields of a charge. Gson serializes it under
 * snake_case keys, and Android passes it between components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: reservationId, channelId, then creditCardToken.
 */
package com.renrinia.renrinia.data.model.graphql.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChargeInput(
        @SerializedName("reservation_id")
        var reservationId: Int? = null,
        @SerializedName("channel_id")
        var channelId: Int? = null,
        @SerializedName("credit_card_token")
        var creditCardToken: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag, followed by its value only when present.
     * For reservationId = 42 and channelId = null the ints are 1, 42, 0, then the token string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (reservationId != null) {
            dest.writeInt(1)
            dest.writeInt(reservationId ?: 0)
        } else {
            dest.writeInt(0)
        }
        if (channelId != null) {
            dest.writeInt(1)
            dest.writeInt(channelId ?: 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(creditCardToken)
    }

    companion object CREATOR : Parcelable.Creator<ChargeInput> {
        override fun createFromParcel(parcel: Parcel): ChargeInput {
            return ChargeInput(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChargeInput?> {
            return arrayOfNulls(size)
        }
    }
}
