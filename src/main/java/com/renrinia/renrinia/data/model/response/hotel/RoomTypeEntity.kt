/*
 * Holds one room type's details, prices and add-ons, filled from JSON through the Gson serialized
 * names, and passes it between Android components as a Parcelable. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable number goes out as an
 * int flag (1 present, 0 null) followed by the value. Strings are written bare, and the add-on
 * list is written as a flag, a count, then each add-on's own parcel form. CREATOR rebuilds
 * instances through that constructor.
 */
package com.renrinia.renrinia.data.model.response.hotel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.renrinia.renrinia.data.model.response.reservation.AddOnList
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The lint check is silenced here; the companion object named CREATOR below is the creator Android
 * looks up when unparcelling.
 */
@SuppressLint("ParcelCreator")
data class RoomTypeEntity(
    @SerializedName("roomType")
    val roomTypeId: Int? = null,
    @SerializedName("name")
    val roomType: String? = null,
    @SerializedName("label")
    var roomTypeLabel: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("mainPictureUrl")
    val mainPictureUrl: String? = null,
    @SerializedName("roomPriceType")
    val priceType: Int? = null,
    @SerializedName("returnMessagePromo")
    val promoMessage: String? = null,
    @SerializedName("roomRemaining")
    val roomRemaining: Int? = null,
    @SerializedName("grossRevenue")
    val grossRevenue: Long? = null,
    @SerializedName("grossRevenueTag")
    val grossRevenueLabel: String? = null,
    @SerializedName("giftCertificate")
    val giftCert: Long? = null,
    @SerializedName("giftCertificateLabel")
    val giftCertLabel: String? = null,
    @SerializedName("giftCertificateRemaining")
    val giftCertRemaining: Long? = null,
    @SerializedName("giftCertificateRemainingLabel")
    val giftCertRemainingLabel: String? = null,
    @SerializedName("promotionPrice")
    val promotionPrice: Long? = null,
    @SerializedName("promotionPriceLabel")
    val promotionPriceLabel: String? = null,
    @SerializedName("guestPrice")
    val guestPrice: Long? = null,
    @SerializedName("guestPriceLabel")
    val guestPriceLabel: String? = null,
    @SerializedName("roomPriceFake")
    val fakePrice: Long? = null,
    @SerializedName("roomPriceFakeLabel")
    val fakePriceLabel: String? = null,
    @SerializedName("addOnList")
    var listAddOn: List<AddOnList>? = null
) : Parcelable {

    // Reads fields in declaration order, mirroring writeToParcel; each `parcel.readInt() != 0`
    // consumes the presence flag before the value, so dropping or reordering a flag on either side
    // shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // size followed by each add-on written without a presence flag
            var remaining = parcel.readInt()
            // The list is sized to the count up front, and the loop reads exactly that many
            // add-ons; a count of 0 yields an empty list, not null.
            val list = ArrayList<AddOnList>(remaining)
            while (remaining != 0) {
                // Each add-on consumes its own bytes from the shared parcel, so the next iteration
                // starts where the previous add-on ended, e.g. flag 1 and count 2 lead to two
                // back-to-back createFromParcel calls.
                list.add(AddOnList.CREATOR.createFromParcel(parcel))
                remaining--
            }
            list
        }
    ) {
    }

    // Writes every field in the same order the parcel constructor reads them; the incoming flags
    // value is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside run the field is `this`, e.g. roomTypeId 5 writes 1 then 5, while null writes
        // only 0 and the reader then skips the value read.
        roomTypeId.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        // Strings carry no separate flag because Parcel.writeString and readString encode null
        // themselves.
        parcel.writeString(roomType)
        parcel.writeString(roomTypeLabel)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(mainPictureUrl)
        priceType.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(promoMessage)
        roomRemaining.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        // Long fields use the same int flag but writeLong for the value, matched by readLong in
        // the constructor.
        grossRevenue.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(grossRevenueLabel)

        giftCert.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(giftCertLabel)
        giftCertRemaining.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(giftCertRemainingLabel)
        promotionPrice.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(promotionPriceLabel)
        guestPrice.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(guestPriceLabel)
        fakePrice.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(fakePriceLabel)
        // A non-null list writes 1, its size, then each element, so an empty list becomes 1
        // followed by 0 and is read back as an empty list.
        listAddOn.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    // Each add-on is written with flags 0 rather than the outer flags value.
                    it.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

        }
    }

    // Returns 0 because no field holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this through the static CREATOR field to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<RoomTypeEntity> {
        override fun createFromParcel(parcel: Parcel): RoomTypeEntity {
            return RoomTypeEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the caller fills.
         */
        override fun newArray(size: Int): Array<RoomTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
