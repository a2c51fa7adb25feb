/*
 * Carries one chat entry's id, name, sender, message and avatar URL across Android Parcels;
 * writeToParcel and the Parcel constructor must use the same field order, with the id preceded by
 * a presence flag.
 */
package com.renrinia.renrinia.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatEntity(
    var chatId: Long? = null,
    val chatName: String? = null,
    val sender: String? = null,
    val message: String? = null,
    val avatarUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 flag comes before the id so that a null id writes no long; the constructor
        // reads the flag first and reads the long only when it is non-zero.
        if (chatId != null)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
        chatId?.let { parcel.writeLong(it) }
        parcel.writeString(chatName)
        parcel.writeString(sender)
        parcel.writeString(message)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatEntity> {
        override fun createFromParcel(parcel: Parcel): ChatEntity {
            return ChatEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatEntity?> {
            return arrayOfNulls(size)
        }
    }
}
