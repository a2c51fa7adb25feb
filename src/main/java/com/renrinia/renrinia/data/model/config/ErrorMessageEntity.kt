package com.renrinia.renrinia.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Server message texts the app recognises. pendingPayment is the exact message of the
 * reservation refused for an unpaid booking.
 */
data class ErrorMessageEntity(
    @SerializedName("pendingPayment")
    var pendingPayment: String? = null
)
