package com.renrinia.renrinia.data.model.request

import androidx.annotation.Keep

/**
 * The flags are "1"/"0" text. giftCert holds the amount applied, "0" when none.
 */
@Keep
data class UpdateRateRequest(
        var reservationId: Int? = null,
        var useGiftCert: String? = null,
        var giftCert: String? = null,
        var usePromo: String? = null,
        var promoCode: String? = null,
        var useAddon: String? = null
)
