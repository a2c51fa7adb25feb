/*
 * Constant text values; one differing even in case matches none of these.
 */
package com.renrinia.renrinia.data.constant

/**
 * Payment channel categories, as PaymentEntity.paymentMethodId holds them.
 */
object PaymentMethod {
    const val bankTransfer = "bank_transfer"
    const val convenienceStore = "convenience_store"
    const val iBank = "internet_banking"
}
