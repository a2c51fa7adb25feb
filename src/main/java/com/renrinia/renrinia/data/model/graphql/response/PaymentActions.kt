/*
 * Describes one payment action by method, name and URL, read by Gson from JSON keys and
 * parcelable; any missing key stays null.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentActions(
    @SerializedName("method")
    var actionMethod: String? = null,
    @SerializedName("name")
    var actionName: String? = null,
    @SerializedName("url")
    var actionUrl: String? = null,
) : Parcelable
