/*
 * Holds the payment entries that Gson reads from the response's "channels" key; the list stays
 * null when that key is absent.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcelable
import androidx.annotation.Keep

import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PaymentOptionList(
        @SerializedName("channels")
        val list: List<PaymentEntity>? = null
) : Parcelable
