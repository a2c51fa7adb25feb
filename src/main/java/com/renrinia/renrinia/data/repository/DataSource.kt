/*
 * Declares the data access contract for hotel search, reservations, profile and ID uploads, stays,
 * accounts, tokens, one-time password flows, chat participants and payments. Results come back in
 * one of two styles: methods that return an RxJava Observable hand the caller a stream to
 * subscribe to, while the others push their result into a callback passed as the last argument.
 * The GraphQL methods take a GqlSource callback, which reports a typed success, an error message
 * or a throwable. The REST callback methods take a Source callback instead.
 */
package com.renrinia.renrinia.data.repository

import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.graphql.GqlResponse
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenReq
import com.renrinia.renrinia.data.model.graphql.request.ReasonListRequest
import com.renrinia.renrinia.data.model.graphql.response.CancelPaymentResponse
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.graphql.response.CreditCardTokenEntity
import com.renrinia.renrinia.data.model.graphql.response.PaymentDetailsResponse
import com.renrinia.renrinia.data.model.graphql.response.PaymentOptionList
import com.renrinia.renrinia.data.model.graphql.response.ReasonListResponse
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.UpdateRateRequest
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.TokenEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

interface DataSource {

    /**
     * The emitted type is nullable, so subscribers must handle a null search result.
     */
    fun getSearchHotel(searchPodEntity: SearchPodEntity): Observable<SearchResultEntity?>

    fun requestReservation(searchPodEntity: SearchPodEntity, callback: Source<ReservationEntity?>)

    fun updateReservation(updateRateRequest: UpdateRateRequest, callback: Source<ReservationEntity?>)

    /**
     * Profile fields go in as a string-to-string map, so the keys sent are set by the caller.
     */
    fun updateProfile(params: HashMap<String, String>, callback: Source<BaseResponse>)

    /**
     * The image travels as a single multipart part, built by the caller.
     */
    fun uploadImageProfile(body: MultipartBody.Part, callback: Source<BaseResponse>)

    fun uploadIdCard(body: MultipartBody.Part, callback: Source<BaseResponse>)

    /**
     * Takes the stay type as an Int, while the three methods below take no argument and each
     * return one fixed list.
     */
    fun getStays(stayType: Int): Observable<List<StayEntity>>

    fun getActiveStays(): Observable<List<StayEntity>>

    fun getPendingStays(): Observable<List<StayEntity>>

    fun getUpcomingStays(): Observable<List<StayEntity>>

    fun getCheckInStatus(stayId: Int, callback: Source<BaseResponse>)

    fun getCheckOutStatus(stayId: Int, callback: Source<BaseResponse>)

    fun getNetworkAccount(): Observable<AccountEntity>

    fun getListHotel(): Observable<List<HotelEntity>>

    fun getAnnouncements(): Observable<List<AnnouncementEntity>>

    fun getAllVoucher(): Observable<List<VoucherEntity>>

    /**
     * The reason is passed as an integer id alongside free-text notes.
     */
    fun cancelReservation(reservationId: String, reasonId: Int, notes: String, callback: Source<BaseResponse>)

    fun getUserInformation(): Observable<AccountEntity>

    fun getReservation(reservationId: String, callback: Source<ReservationEntity?>)

    /**
     * Both phone and email are passed, so the caller supplies both.
     */
    fun requestNewPassword(password: String, phone: String, email: String): Observable<BaseResponse>

    fun requestSendOtp(params: SendOtpRequest?): Observable<BaseResponse>

    /**
     * The client token, the refresh token and the user credential all emit a nullable TokenEntity.
     */
    fun onRequestClientToken(): Observable<TokenEntity?>

    fun getRefreshToken(): Observable<TokenEntity?>

    fun getUserCredential(contact: String, password: String): Observable<TokenEntity?>

    fun registerAccount(register: RegisterEntity): Observable<BaseResponse>

    fun resendOtpCode(params: SendOtpRequest?): Observable<BaseResponse>

    fun verifyOtpCode(request: ValidateOtpRequest): Observable<BaseResponse>
    /**
     * REST API
     */
    fun addChatParticipant(hotelId: Int, callback: Source<BaseResponse>)

    /**
     * GraphQL API
     */
    fun requestCreditCardToken(creditCardTokenReq: CreditCardTokenReq, callback: GqlSource<CreditCardTokenEntity>)

    /**
     * tokenId is nullable, so a charge can be requested without a token id.
     */
    fun getChargePayment(paymentEntity: PaymentEntity, tokenId: String?, callback: GqlSource<ChargePaymentData>)

    fun requestCancelPayment(reservationId: String, callback: GqlSource<CancelPaymentResponse>)

    fun getPaymentDetail(reservationId: String, callback: GqlSource<PaymentDetailsResponse>)

    /**
     * Unlike the other GraphQL methods, this callback receives the GqlResponse wrapper rather than
     * the inner response type.
     */
    fun getReasons(request: ReasonListRequest, callback: GqlSource<GqlResponse<ReasonListResponse>>)

    // Payment List
    fun getPaymentList(): Observable<GqlResponse<PaymentOptionList>>
}
