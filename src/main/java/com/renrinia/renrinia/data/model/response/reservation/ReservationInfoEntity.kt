/*
 * Holds one reservation record that Gson fills from JSON keys named in the @SerializedName
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order. CREATOR.createFromParcel reads them back by position
 * into the constructor, so the two sequences must stay in step field for field. Nullable Int and
 * Boolean fields carry a presence flag. The nested hotel and pods are handed to their own
 * writeToParcel and CREATOR.
 */
package com.renrinia.renrinia.data.model.response.reservation

import android.os.Parcel
import android.os.Parcelable
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.hotel.PodsEntity
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: sourceLabel is read from "reservationSource" and
 * reservationOtaId from "reservationOTAId". Renaming a property does not change the JSON mapping,
 * because the annotation decides it.
 */
data class ReservationInfoEntity(
        @SerializedName("reservationId")
        val reservationId: Int = 0,

        @SerializedName("reservationType")
        val reservationType: Int? = null,

        @SerializedName("reservationTypeLabel")
        val reservationTypeLabel: String? = null,

        @SerializedName("orderId")
        val orderId: String? = null,

        @SerializedName("source")
        val source: Int? = null,

        @SerializedName("reservationSource")
        val sourceLabel: String? = null,

        @SerializedName("reservationOTAId")
        val reservationOtaId: String? = null,

        @SerializedName("checkInDateTime")
        val checkInDateTime: String? = null,

        @SerializedName("checkOutDateTime")
        val checkOutDateTime: String? = null,

        @SerializedName("expiredDateTime")
        val expiredDateTime: String? = null,

        @SerializedName("todayDateTime")
        val todayDateTime: String? = null,

        @SerializedName("reservationDate")
        val reservationDate: String? = null,

        @SerializedName("totalPods")
        val totalPods: Int? = null,

        @SerializedName("paymentStatus")
        val paymentStatus: Int? = null,

        @SerializedName("paymentStatusLabel")
        val paymentStatusLabel: String? = null,

        @SerializedName("duration")
        val duration: Int = 0,

        @SerializedName("durationLabel")
        val durationLabel: String? = null,

        @SerializedName("paymentType")
        val paymentType: String? = null,

        @SerializedName("notes")
        val notes: String? = null,

        @SerializedName("invoiceNumber")
        val invoiceNumber: Int? = null,

        @SerializedName("markAsDeleted")
        val markAsDeleted: Boolean? = null,

        @SerializedName("markAsDeletedLabel")
        val markAsDeletedLabel: String? = null,

        @SerializedName("isRemoved")
        val isRemoved: Boolean? = null,

        @SerializedName("isRemovedLabel")
        val isRemovedLabel: String? = null,

        @SerializedName("hasAddOn")
        val hasAddOn: Boolean = false,

        @SerializedName("hotel")
        val hotel: HotelEntity? = null,

        @SerializedName("pods")
        val pods: List<PodsEntity>? = null
) : Parcelable {
    override fun describeContents(): Int {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0
    }

    // Any field added, removed or reordered here must be changed in the same place in
    // createFromParcel, or every later read shifts and picks up the wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservationId)
        // Nullable ints are written as a flag followed by the value. For example, reservationType
        // = 3 writes 1 then 3, and null writes only 0. The reader's `if (readInt() != 0) readInt()
        // else null` consumes exactly that many ints.
        if (reservationType != null) {
            parcel.writeInt(1)
            parcel.writeInt(reservationType)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(reservationTypeLabel)
        parcel.writeString(orderId)
        if (source != null) {
            parcel.writeInt(1)
            parcel.writeInt(source)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sourceLabel)
        parcel.writeString(reservationOtaId)
        parcel.writeString(checkInDateTime)
        parcel.writeString(checkOutDateTime)
        parcel.writeString(expiredDateTime)
        parcel.writeString(todayDateTime)
        parcel.writeString(reservationDate)
        if (totalPods != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPods)
        } else {
            parcel.writeInt(0)
        }
        if (paymentStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(paymentStatus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentStatusLabel)
        // duration is non-null with a default of 0, so it is written as a single int with no flag.
        parcel.writeInt(duration)
        parcel.writeString(durationLabel)
        parcel.writeString(paymentType)
        parcel.writeString(notes)
        if (invoiceNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceNumber)
        } else {
            parcel.writeInt(0)
        }
        if (markAsDeleted != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int after the flag: true writes 1,1, false writes 1,0
            // and null writes 0. The reader rebuilds it with `!= 0`.
            parcel.writeInt(if (markAsDeleted) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(markAsDeletedLabel)
        if (isRemoved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemoved) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isRemovedLabel)
        // hasAddOn is a non-null Boolean, so a single 1 or 0 is written with no flag.
        parcel.writeInt(if (hasAddOn) 1 else 0)
        if (hotel != null) {
            parcel.writeInt(1)
            // The hotel's fields are written inline at this point in the stream. The reader calls
            // HotelEntity.CREATOR at the matching position.
            hotel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pods != null) {
            parcel.writeInt(1)
            // The pod count is written before the pods so the reader knows how many to read. An
            // empty list writes 1,0 and comes back as an empty list, which stays distinct from
            // null, written as a lone 0.
            parcel.writeInt(pods.size)
            for (pod in pods) {
                pod.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservationInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ReservationInfoEntity {
            // Kotlin evaluates constructor arguments left to right, so each readInt and readString
            // takes the next value in the order writeToParcel wrote it.
            return ReservationInfoEntity(
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) HotelEntity.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) {
                        val results: MutableList<PodsEntity> = mutableListOf()
                        // The count is read once, when the range is built. Each PodsEntity.CREATOR
                        // call then consumes one pod's worth of data. For example, a count of 2
                        // reads two pods.
                        for (i in 0 until parcel.readInt()) {
                            results.add(PodsEntity.CREATOR.createFromParcel(parcel))
                        }
                        results
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<ReservationInfoEntity?> {
            // Android uses this to allocate arrays of this type. The slots start as null and are
            // filled later.
            return arrayOfNulls(size)
        }
    }
}
