/*
 * Builds the multipart form bodies for token, login, one-time-code, registration and
 * password-reset calls. Each function starts a fresh MultipartBody in FORM mode and returns it, so
 * nothing is shared between calls. The only outside state read is the refresh token, taken from a
 * new SessionHelper at call time. The contactType builders use PHONE and EMAIL to decide which
 * field gets the verified contact and which verification flag is set to "1".
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.session.SessionHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody

object AuthHelper {

    /**
     * Any contactType other than these two leaves both verification flags at "0".
     */
    const val PHONE = 0
    const val EMAIL = 1
    const val REGISTRATION = "0"
    const val FORGOT_PASSWORD = "1"

    /**
     * OAuth refresh grant; the token is read when the body is built, so it reflects whatever the
     * session holds at that moment.
     */
    fun requestRefreshToken(): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("grant_type", "refresh_token")
            .addFormDataPart("refresh_token", SessionHelper().tokenSession?.refreshToken.toString()).build()

    fun requestClientCredential(): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("grant_type", "client_credentials").build()

    /**
     * OAuth password grant; the contact goes in the username field whether it is a phone number or
     * an email.
     */
    fun requestBodyLogin(contact: String, password: String): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("grant_type", "password")
            .addFormDataPart("username", contact)
            .addFormDataPart("password", password)
            .build()

    /**
     * Null phone or email is sent as an empty field, so both fields are present in every request.
     */
    fun requestBodyAuthCode(request: SendOtpRequest): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("telephone", request.phone ?: "")
            .addFormDataPart("email", request.email ?: "")
            .addFormDataPart("type", request.type.toString())
            .build()

    fun requestBodyDetailMember(
        name: String,
        password: String,
        contactType: Int,
        contact: String,
        contact2: String,
        countryCode: String
    ): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("name", name)
        .addFormDataPart("password", password)
        .addFormDataPart(
            "telephone",
            if (contactType == PHONE) contact else "$countryCode$contact2"
        ).addFormDataPart(
            "email",
            if (contactType == EMAIL) contact else contact2
        )
        .addFormDataPart(
            "isEmailVerified", if (contactType == EMAIL) "1" else "0"
        )
        .addFormDataPart(
            "isTelephoneVerified", if (contactType == PHONE) "1" else "0"
        )
        .build()

    /**
     * Unlike registration, the contact that is not selected is sent as an empty string rather than
     * omitted.
     */
    fun requestBodyResetPassword(
        contactType: Int,
        password: String,
        contact: String
    ): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("password", password)
        .addFormDataPart(
            "telephone",
            if (contactType == PHONE) contact else ""
        ).addFormDataPart(
            "email",
            if (contactType == EMAIL) contact else ""
        )
        .addFormDataPart(
            "isEmailVerified", if (contactType == EMAIL) "1" else "0"
        )
        .addFormDataPart(
            "isTelephoneVerified", if (contactType == PHONE) "1" else "0"
        )
        .build()

}
