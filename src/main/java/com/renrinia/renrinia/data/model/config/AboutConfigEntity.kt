/*
 * Carries app-wide settings read from one JSON object, each property bound by @SerializedName to a
 * JSON key, with policy taken from the key "pirvacyPolicy" as spelled. Link and phone fields start
 * with fixed strings, while the nullable fields stay null until the JSON supplies them.
 */
package com.renrinia.renrinia.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call, leaving keys absent from the JSON at their defaults. Because defaultHotel is
 * typed Any?, Gson fills it with generic maps, lists, strings or doubles.
 */
data class AboutConfigEntity(
    @SerializedName("aboutUs")
    var aboutUs : String = "https://company.example/about",

    @SerializedName("pirvacyPolicy")
    var policy : String = "https://company.example/privacy-policy",

    @SerializedName("termsAndConditions")
    var terms : String = "https://company.example/terms-condition",

    @SerializedName("customerServicePhone")
    var phone : String = "6280000000000",

    @SerializedName("customerServiceEmail")
    var email : String? = null,

    @SerializedName("franchiseEmail")
    var franchiseEmail : String? = null,

    @SerializedName("defaultHotel")
    var defaultHotel : Any? = null,

    @SerializedName("isUseGiftCert")
    var isUseGiftCert: Boolean? = null,

    @SerializedName("checkInNoLaterThan")
    var checkInNoLaterThan: Int? = null,

    @SerializedName("checkOutNoEarlierThan")
    var checkOutNoEarlierThan: Int? = null,

    @SerializedName("isGoWorkHourlyEnabled")
    var isGoWorkHourlyEnabled: Boolean? = null,

    @SerializedName("goWorkStartOpeningHours")
    var goWorkStartOpeningHours: String? = null,

    @SerializedName("goWorkEndOpeningHours")
    var goWorkEndOpeningHours: String? = null,

    @SerializedName("goWorkMinimumHourlyDuration")
    var goWorkMinimumHourlyDuration: Int? = null,

    @SerializedName("minimumPaymentAmount")
    var minimumPaymentAmount: Int? = null,

    @SerializedName("nicknameRegEx")
    var nicknameRegEx: String? = null,

    @SerializedName("nicknameMessage_en")
    var nicknameMessageEn: String? = null,

    @SerializedName("nicknameMessage_id")
    var nicknameMessageId: String? = null,

    @SerializedName("defaultCancelReservationReasonId")
    var defaultCancelReservationReasonId: Int? = null,

    @SerializedName("defaultCancelReservationNotes")
    var defaultCancelReservationNotes: String? = null,

    @SerializedName("maximumStayDuration")
    var maximumStayDuration: Int? = null
)
