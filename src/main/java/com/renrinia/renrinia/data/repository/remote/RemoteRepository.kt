/*
 * Wraps three network interfaces in one class and returns their RxJava Observables directly,
 * without caching results or choosing schedulers. Plain REST calls go through the bearer interface
 * and GraphQL calls through the GQL interface. The basic interface is reached only through its
 * getter. Most methods forward their arguments unchanged. The reservation methods instead flatten
 * a request object into a map of string form fields, and getReservation converts its id to an Int
 * first.
 */
package com.renrinia.renrinia.data.repository.remote

import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.graphql.GqlResponse
import com.renrinia.renrinia.data.model.graphql.request.ChargePaymentRequest
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenReq
import com.renrinia.renrinia.data.model.graphql.request.PaymentDetailRequest
import com.renrinia.renrinia.data.model.graphql.request.PaymentListRequest
import com.renrinia.renrinia.data.model.graphql.request.ReasonListRequest
import com.renrinia.renrinia.data.model.graphql.response.CancelPaymentResponse
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.graphql.response.CreditCardTokenResponse
import com.renrinia.renrinia.data.model.graphql.response.PaymentDetailsResponse
import com.renrinia.renrinia.data.model.graphql.response.PaymentOptionList
import com.renrinia.renrinia.data.model.graphql.response.ReasonListResponse
import com.renrinia.renrinia.data.model.request.UpdateRateRequest
import com.renrinia.renrinia.data.model.response.DataResponse
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.data.repository.local.repo.LocalRepository
import com.renrinia.renrinia.data.repository.remote.network.api.AuthBasicApiInterface
import com.renrinia.renrinia.data.repository.remote.network.api.AuthBearerApiInterface
import com.renrinia.renrinia.data.repository.remote.network.api.GqlApiInterface
import com.renrinia.renrinia.utils.thread.AppExecutors

import io.reactivex.Observable

import okhttp3.MultipartBody

/**
 * Declared open, so subclasses may extend it, but its methods are final by Kotlin's default and
 * cannot be overridden.
 */
open class RemoteRepository(
    private val apiBasic: AuthBasicApiInterface,
    private val apiBearer: AuthBearerApiInterface,
    private val apiGql: GqlApiInterface,
    private val appExecutors: AppExecutors,
    private val localRepository: LocalRepository
) {
    /**
     * These expose the raw interfaces for calls this class does not wrap; apiBasic is used nowhere
     * else in the class.
     */
    fun getApiBasic() = apiBasic
    fun getApiBearer() = apiBearer
    fun getApiGql() = apiGql


    fun addChatParticipant(hotelId: Int): Observable<BaseResponse> {
        return apiBearer.addChatParticipant(hotelId)
    }

    fun getReasons(request: ReasonListRequest): Observable<GqlResponse<ReasonListResponse>> {
        return apiGql.getReasons(request)
    }

    fun checkoutStay(stayId: Int): Observable<BaseResponse> {
        return apiBearer.updateStayCheckedOut(stayId)
    }

    fun checkInStay(stayId: Int): Observable<BaseResponse> {
        return apiBearer.updateStayCheckedIn(stayId)
    }

    fun getStays(stayType: Int): Observable<DataResponse<List<StayEntity>>> {
        return apiBearer.getAllStay(stayType)
    }

    fun updateProfile(params: HashMap<String, String>): Observable<BaseResponse> {
        return apiBearer.updateProfile(params)
    }

    fun uploadImage(body: MultipartBody.Part): Observable<BaseResponse> {
        return apiBearer.uploadImageProfile(body)
    }

    fun uploadIdCard(body: MultipartBody.Part): Observable<BaseResponse> {
        return apiBearer.uploadIdCard(body)
    }

    fun requestCreditCardToken(creditCardTokenReq: CreditCardTokenReq): Observable<GqlResponse<CreditCardTokenResponse>> {
        return apiGql.requestCreditCardToken(creditCardTokenReq)
    }

    /**
     * The id arrives as text but the interface takes an Int; toInt throws NumberFormatException on
     * input such as "R12", so callers must pass digits only.
     */
    fun getReservation(reservationId: String): Observable<DataResponse<ReservationEntity>> {
        return apiBearer.getReservation(reservationId.toInt())
    }

    /**
     * Despite the get prefix, this method and getCancelPayment send chargePayment and
     * cancelPayment; both take the same ChargePaymentRequest type.
     */
    fun getChargePayment(chargePaymentRequest: ChargePaymentRequest): Observable<GqlResponse<ChargePaymentData>> {
        return apiGql.chargePayment(chargePaymentRequest)
    }

    fun getPaymentDetail(paymentDetailRequest: PaymentDetailRequest): Observable<GqlResponse<PaymentDetailsResponse>> {
        return apiGql.getPaymentDetail(paymentDetailRequest)
    }

    fun getCancelPayment(chargePaymentRequest: ChargePaymentRequest): Observable<GqlResponse<CancelPaymentResponse>> {
        return apiGql.cancelPayment(chargePaymentRequest)
    }

    /**
     * The GraphQL selection is fixed here, and GraphQL returns only the fields it selects, so a
     * field added to PaymentOptionList also has to be added to this query text.
     */
    fun getPaymentList(): Observable<GqlResponse<PaymentOptionList>> {
        return apiGql.getPaymentList(PaymentListRequest("query { channels { id category label type type_label icon_url is_active } }"))
    }

    /**
     * Booleans go as "true"/"false" text, and some keys differ from the property names
     * (useGiftCert is sent as isUseGiftCertificate).
     */
    fun updateReservation(updateRateRequest: UpdateRateRequest): Observable<DataResponse<ReservationEntity>> {
        val map = HashMap<String, String>()
        map["reservationId"] = updateRateRequest.reservationId.toString()
        map["isUsePromo"] = "${updateRateRequest.usePromo}"
        map["isUseGiftCertificate"] = "${updateRateRequest.useGiftCert}"
        map["promoCode"] = updateRateRequest.promoCode.toString()
        map["giftCertificate"] = updateRateRequest.giftCert.toString()
        // toString gives the same text as the string templates above, for example true becomes
        // "true".
        map["isUseAddOn"] = updateRateRequest.useAddon.toString()
        return apiBearer.updateRate(map)
    }

    fun cancelReservation(
        reservationId: String,
        reasonId: Int,
        notes: String
    ): Observable<BaseResponse> {

        // Unlike the camelCase keys used elsewhere, the reason key is reason_id; notes is sent
        // exactly as given, even when empty.
        val map = HashMap<String, String>()
            map["reservationId"] = reservationId
            map["reason_id"] = reasonId.toString()
            map["notes"] = notes

        return apiBearer.updateReservationCanceled(map)
    }


    /**
     * Builds the form for a new reservation from the search state. Ids and counts are turned into
     * text, while dates, promo code and the gift flag are already strings.
     */
    fun requestReservation(searchPodEntity: SearchPodEntity): Observable<DataResponse<ReservationEntity>> {
        val map = HashMap<String, String>()
            map["hotelId"] = searchPodEntity.hotelId
            map["checkInDateTime"] = searchPodEntity.checkInDate
            map["checkOutDateTime"] = searchPodEntity.checkoutDate
            map["totalRoom"] = searchPodEntity.totalRoom.toString()
            map["roomType"] = searchPodEntity.roomTypeId.toString()
            map["promoCode"] = searchPodEntity.promoCode
            map["isUseGiftCertificate"] = searchPodEntity.isUsedGiftCertificate
            // source, paymentType, notes and giftCertificate have the same fixed values on every
            // request, whatever the search holds.
            map["source"] = "2"
            map["paymentType"] = "7"
            map["notes"] = ""
            map["giftCertificate"] = "0"

       // Add-on fields are added only when an add-on item is set, as a single entry at index 0 in
       // bracketed keys. For example, item 5, type 1 and quantity 2 add
       // reservationAddon[0][addonItemId]=5, reservationAddon[0][type]=1 and
       // reservationAddon[0][quantity]=2.
       if(searchPodEntity.addOnItemId != null){
           map["reservationAddon[0][addonItemId]"] = searchPodEntity.addOnItemId.toString()
           map["reservationAddon[0][type]"] = searchPodEntity.addOnType.toString()
           map["reservationAddon[0][quantity]"] = searchPodEntity.addOnQuantity.toString()

        }


        return apiBearer.requestReservation(map)
    }

    fun getAvailablePromo(
        checkIn: String,
        checkOut: String,
        hotelId: String,
        roomType: String,
        roomCount: String,
        size: String,
        page: String
    ): Observable<DataResponse<List<VoucherEntity>>> {

        // All filter and paging values go through as text in the same order, so any conversion or
        // checking is left to the caller.
        return apiBearer.getAvailablePromo(
            checkIn,
            checkOut,
            hotelId,
            roomType,
            roomCount,
            size,
            page
        )
    }
}
