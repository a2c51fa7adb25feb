/*
 * Holds a user account parsed from JSON by Gson under the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel is read back by position and carries no
 * field names. Booleans travel as 1 or 0 ints. The nullable detail object and the nullable
 * identity list are each preceded by a 1 or 0 presence marker. The nested AccountDetailEntity and
 * AccountIdentity values are written by their own writeToParcel and read back through their
 * creators.
 */
package com.renrinia.renrinia.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.renrinia.renrinia.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AccountEntity(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nickName") var nickname: String? = null,
    @SerializedName("telephone") var telephone: String? = null,
    @SerializedName("isTelephoneVerified") var isTelephoneVerified: Boolean = false,
    @SerializedName("email") var email: String? = null,
    @SerializedName("isEmailVerified") var isEmailVerified: Boolean = false,
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("totalGiftCertificate") var totalGiftCertificate: Long = 0L,
    @SerializedName("totalGiftCertificateLabel") var totalGiftCertificateLabel: String? = null,
    @SerializedName("details") var detail: AccountDetailEntity? = null,
    @SerializedName("identities") var identities : List<AccountIdentity>? = null,
    @SerializedName("isIdentityVerified") var isIdentityVerified : Boolean = false,
    @SerializedName("urlIdentity") var identityUrl : String? = null,
    @SerializedName("profilePictureUrl") var profilePictureUrl : String? = null,
    @SerializedName("activeCount") var activeCount : Int = 0,
    @SerializedName("upcomingCount") var upcomingCount : Int = 0,
    @SerializedName("pastCount") var pastCount : Int = 0,
    @SerializedName("pendingCount") var pendingCount : Int = 0,
    @SerializedName("stayCount") var stayCount : Int = 0,
    @SerializedName("nightCount") var nightCount : Int = 0
) : BaseResponse(), Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { AccountDetailEntity.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) {
            // The list is stored as a marker, a count, then that many identities: for example 1,
            // 2, A, B gives a two-element list, while a marker of 0 gives null and no count is
            // read.
            val size = parcel.readInt()
            ArrayList<AccountIdentity>(size).apply {
                repeat(size) { add(AccountIdentity.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(telephone)
        parcel.writeInt(if (isTelephoneVerified) 1 else 0)
        parcel.writeString(email)
        parcel.writeInt(if (isEmailVerified) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeLong(totalGiftCertificate)
        parcel.writeString(totalGiftCertificateLabel)
        // A null detail writes only the 0 marker, so the reader skips AccountDetailEntity parsing
        // and no nested bytes follow.
        if (detail != null) {
            parcel.writeInt(1)
            detail?.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (identities != null) {
            parcel.writeInt(1)
            // The size goes before the elements so the constructor knows how many to read; an
            // empty non-null list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(identities?.size ?: 0)
            identities?.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
        parcel.writeInt(if (isIdentityVerified) 1 else 0)
        parcel.writeString(identityUrl)
        parcel.writeString(profilePictureUrl)
        parcel.writeInt(activeCount)
        parcel.writeInt(upcomingCount)
        parcel.writeInt(pastCount)
        parcel.writeInt(pendingCount)
        parcel.writeInt(stayCount)
        parcel.writeInt(nightCount)
    }

    /**
     * Named CREATOR so the Android Parcelable machinery finds it as the class's static creator
     * field; createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AccountEntity> {
        override fun createFromParcel(parcel: Parcel): AccountEntity {
            return AccountEntity(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls, for unmarshalling arrays of
         * accounts.
         */
        override fun newArray(size: Int): Array<AccountEntity?> {
            return arrayOfNulls(size)
        }
    }
}
