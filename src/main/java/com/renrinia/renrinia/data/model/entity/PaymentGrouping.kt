/*
 * Pairs a payment method name with a mutable list of its PaymentEntity items.
 */
package com.renrinia.renrinia.data.model.entity

import com.renrinia.renrinia.data.model.graphql.PaymentEntity

data class PaymentGrouping (
    var paymentMethod: String,
    var listPayment : MutableList<PaymentEntity>
)
