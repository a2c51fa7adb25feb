/*
 * Carries sign-up fields that Gson maps to the JSON keys in the annotations, and flattens them
 * into an Android Parcel so they can pass between components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a Parcel stores no field names.
 */
package com.renrinia.renrinia.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterEntity(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("telephone")
        var phone: String? = null,
        @SerializedName("isTelephoneVerified")
        val isPhoneVerified: Int? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("isEmailVerified")
        val isEmailVerified: Int? = null
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(password)
        writeString(phone)
        // With isPhoneVerified = 1 this writes 1 then 1; with null it writes only 0, and the
        // reader then skips the value read.
        if (isPhoneVerified != null) {
            writeInt(1)
            writeInt(isPhoneVerified)
        } else {
            writeInt(0)
        }
        writeString(email)
        if (isEmailVerified != null) {
            writeInt(1)
            writeInt(isEmailVerified)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RegisterEntity> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt flag is consumed before its
         * value, matching the order the writer used.
         */
        override fun createFromParcel(parcel: Parcel) = RegisterEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<RegisterEntity>(size)
    }
}
