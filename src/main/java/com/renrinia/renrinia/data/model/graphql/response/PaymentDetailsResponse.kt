/*
 * Wraps the pendingPayment GraphQL field as a PaymentEntity, left null when that key is absent.
 */
package com.renrinia.renrinia.data.model.graphql.response

import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.google.gson.annotations.SerializedName

data class PaymentDetailsResponse(
    @SerializedName("pendingPayment")
    var paymentDetail: PaymentEntity? = null
)
