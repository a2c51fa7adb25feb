/*
 * Carries how a charged payment is completed: a list of actions, the payment codes and a redirect
 * URL.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Absent keys leave action and vaCode null and the other strings empty, while an explicit JSON
 * null still gives null.
 */
@Parcelize
data class ChargePaymentDetail(
    @SerializedName("action")
    var action: List<PaymentActions>? = null,
    @SerializedName("va_code")
    var vaCode: String? = null,
    @SerializedName("biller_code")
    var billerCode: String? = "",
    @SerializedName("payment_code")
    var paymentCode: String? = "",
    @SerializedName("redirect_url")
    var redirectUrl: String? = ""
) : Parcelable
