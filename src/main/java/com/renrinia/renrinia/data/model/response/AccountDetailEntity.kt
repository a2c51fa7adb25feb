/*
 * A Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step. Any parcel yields a fresh empty instance, and adding a field
 * means changing both sides together.
 */
package com.renrinia.renrinia.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The "details" object of a profile. The app reads none of its fields, so it is kept only as a
 * whole (as JSON in Room, and in a Parcel as nothing).
 */
class AccountDetailEntity() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountDetailEntity> {
        override fun createFromParcel(parcel: Parcel): AccountDetailEntity = AccountDetailEntity(parcel)
        override fun newArray(size: Int): Array<AccountDetailEntity?> = arrayOfNulls(size)
    }
}
