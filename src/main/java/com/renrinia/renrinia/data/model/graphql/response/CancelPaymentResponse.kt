/*
 * Maps the cancelPayment GraphQL field onto a PaymentEntity, and is parcelable so the result can
 * be passed between Android components.
 */
package com.renrinia.renrinia.data.model.graphql.response

import android.os.Parcelable

import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelPaymentResponse(
    @SerializedName("cancelPayment")
    var paymentEntity: PaymentEntity? = null
) : BaseResponse(), Parcelable
