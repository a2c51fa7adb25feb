/*
 * Holds one payment record that Gson fills from JSON keys via @SerializedName, and makes it
 * Parcelable so it can cross a Parcel. Serialization and reading live in writeToParcel and the
 * Parcel constructor, which must stay in lockstep: both walk all 19 fields in declaration order.
 * Nullable Int, Long and nested detail values are each preceded by a 1/0 presence flag. CREATOR
 * rebuilds instances by delegating to that constructor.
 */
package com.renrinia.renrinia.data.model.graphql

import android.os.Parcel
import android.os.Parcelable

import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentDetail
import com.google.gson.annotations.SerializedName

data class PaymentEntity(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("reservation_id")
    var reservationId: Int? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("gross_amount")
    var grossAmount: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @SerializedName("category")
    var paymentMethodId: String? = null,

    @SerializedName("label")
    var paymentMethodName: String? = null,

    @SerializedName("type")
    var paymentTypeId: String? = null,

    @SerializedName("type_label")
    var paymentTypeName: String? = null,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    @SerializedName("is_active")
    var isActive: Boolean = false,

    @SerializedName("request_datetime")
    var requestDateTime: String? = null,

    @SerializedName("created_datetime")
    var createdDateTime: String? = null,

    @SerializedName("created_timestamp")
    var createdTimeStamp: Long? = null,

    @SerializedName("expired_datetime")
    var expireDateTime: String? = null,

    @SerializedName("expired_timestamp")
    var expireTimeStamp: Long? = null,

    @SerializedName("details")
    var details: ChargePaymentDetail? = null,

    @SerializedName("status")
    var status: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, and each flag-guarded read
     * consumes its flag int first. Adding or reordering a field on only one side shifts every
     * later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() != 0) readInt() else null },
        parcel.run { if (readInt() != 0) readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() != 0) readLong() else null },
        parcel.readString(),
        parcel.run { if (readInt() != 0) readLong() else null },
        parcel.run { if (readInt() != 0) readParcelable<ChargePaymentDetail>(ChargePaymentDetail::class.java.classLoader) else null },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For id = 5 this writes 1 then 5. For null it writes only 0, and the reader returns
            // null without reading a second int.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            reservationId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // writeString accepts null, so plain String fields need no presence flag.
            writeString(orderId)
            writeString(grossAmount)
            writeString(currency)
            writeString(paymentStatus)
            writeString(paymentMethodId)
            writeString(paymentMethodName)
            writeString(paymentTypeId)
            writeString(paymentTypeName)
            writeString(iconUrl)
            // The Boolean travels as an int, and the constructor treats any nonzero value as true.
            writeInt(if (isActive) 0x01 else 0x00)
            writeString(requestDateTime)
            writeString(createdDateTime)


            // Timestamps use the same flag scheme with an 8-byte long payload, matched by readLong
            // in the constructor.
            createdTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            writeString(expireDateTime)

            expireTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            // details goes through writeParcelable, since the @Parcelize CREATOR of
            // ChargePaymentDetail is not reachable from Kotlin source.
            details?.let {
                // The flag precedes the parcelable, which the constructor reads back with
                // ChargePaymentDetail's class loader.
                writeInt(1)
                writeParcelable(details, 0)
            } ?: writeInt(0)

            // status is last on both sides, so a new field must go in matching positions in both
            // methods.
            writeString(status)

        }
    }

    /**
     * Zero declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and to allocate typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<PaymentEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentEntity {
            return PaymentEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
