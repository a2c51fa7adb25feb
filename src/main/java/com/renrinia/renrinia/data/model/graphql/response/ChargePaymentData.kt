/*
 * Holds the chargePayment GraphQL result as a PaymentEntity; payment stays null when that key is
 * absent from the response.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcelable

import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChargePaymentData(
    @SerializedName("chargePayment")
    var payment: PaymentEntity? = null
): BaseResponse(), Parcelable
