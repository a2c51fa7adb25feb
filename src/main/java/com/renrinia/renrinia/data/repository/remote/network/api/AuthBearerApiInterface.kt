/*
 * Declares the REST endpoints reached through the bearer-auth client: account, registration and
 * OTP, hotels and search, reservations, stays, promos, announcements, ratings, chat and uploads.
 * Paths are relative, so they resolve against the base URL taken from the session. Each method
 * returns a cold Observable that makes the HTTP call on subscription and emits either a
 * DataResponse around typed data or a plain BaseResponse. Arguments travel as form fields,
 * Gson-serialized JSON bodies, query strings or multipart parts, as each annotation picks.
 */
package com.renrinia.renrinia.data.repository.remote.network.api

import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.model.request.FreePaymentRequest
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.UpdatePasswordRequest
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.DataResponse
import com.renrinia.renrinia.data.model.response.IotVersionEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.model.response.reservation.FreePaymentSummaryEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthBearerApiInterface {

    @GET("clients/v1/my-account")
    fun getProfile(): Observable<DataResponse<AccountEntity>>

    /**
     * Values are typed nullable, but Retrofit rejects a null key or value in a FieldMap when it
     * builds the request, so callers must drop null entries first.
     */
    @FormUrlEncoded
    @PUT("clients/v1/my-account/update")
    fun updateProfile(
        @FieldMap params: Map<String, String?>
    ): Observable<BaseResponse>

    /**
     * Same path as updateProfile but sent as a JSON body; Retrofit throws if the body argument is
     * null.
     */
    @PUT("clients/v1/my-account/update")
    fun updatePassword(@Body body : UpdatePasswordRequest?): Observable<DataResponse<Boolean>>

    @FormUrlEncoded
    @POST("clients/v1/register")
    fun requestRegister(
        @FieldMap params: Map<String, String?>
    ): Observable<BaseResponse>

    /**
     * All three fields are always sent; an empty string still goes out, for example as "email=".
     */
    @FormUrlEncoded
    @POST("clients/v1/request-code")
    fun requestSendOtp(
        @Field("type")type : String,
        @Field("telephone")telephone : String,
        @Field("email")email : String
    ): Observable<BaseResponse>

    /**
     * Unlike request-code, which sends form fields, this sends the request object as JSON.
     */
    @POST("clients/v1/resend-code")
    fun requestResendOtp(@Body body : SendOtpRequest?): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("clients/v1/validate-code")
    fun requestVerifyOtp(
        @FieldMap params: Map<String, String?>
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("clients/v1/forgot-password")
    fun requestForgotPassword(
        @FieldMap params: Map<String, String?>
    ): Observable<BaseResponse>

    @POST("clients/v1/payment")
    fun requestFreePayment(
        @Body body: FreePaymentRequest
    ): Observable<DataResponse<FreePaymentSummaryEntity>>

    /**
     * The Int is written with toString, so 2 gives clients/v1/hotel?hotelTypeId=2.
     */
    @GET("clients/v1/hotel")
    fun getAllHotel(
        @Query("hotelTypeId")hotelTypeId: Int
    ): Observable<DataResponse<List<HotelEntity>>>

    @GET("clients/v1/hotel/detail")
    fun getHotelDetail(
        @Query("hotelId")hotelId: Int
    ): Observable<DataResponse<HotelEntity>>

    @GET("clients/v1/hotel/iot-version")
    fun getIotVersion(
        @Query("hotelId")hotelId: Int
    ): Observable<DataResponse<IotVersionEntity>>

    @FormUrlEncoded
    @POST("clients/v1/search")
    fun requestSearchHotel(
        @FieldMap params: Map<String, String?>
    ): Observable<DataResponse<SearchResultEntity>>

    @FormUrlEncoded
    @POST("clients/v1/reservations")
    fun requestReservation(
        @FieldMap params: Map<String, String?>
    ): Observable<DataResponse<ReservationEntity>>

    @GET("clients/v1/reservations/view")
    fun getReservation(
        @Query("reservationId")reservationId: Int
    ): Observable<DataResponse<ReservationEntity>>

    @GET("clients/v1/reservations/list")
    fun getAllReservation(
        @Query("paymentStatus")paymentStatus: Int
    ): Observable<DataResponse<List<ReservationEntity>>>

    /**
     * Same FieldMap rule as above: null entries make the call fail before it is sent.
     */
    @FormUrlEncoded
    @PUT("clients/v1/reservations/cancel")
    fun updateReservationCanceled(
        @FieldMap param: Map<String, String?>
    ): Observable<BaseResponse>

    /**
     * Check-in and check-out each send only the stayId form field, differing just in path.
     */
    @FormUrlEncoded
    @PUT("clients/v1/stays/check-in")
    fun updateStayCheckedIn(
        @Field("stayId")stayId: Int
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @PUT("clients/v1/stays/check-out")
    fun updateStayCheckedOut(
        @Field("stayId")stayId: Int
    ): Observable<BaseResponse>

    /**
     * The query key is statusStay; only the annotation name reaches the server, not the Kotlin
     * parameter name.
     */
    @GET("clients/v1/stays")
    fun getAllStay(
        @Query("statusStay")stayStatus: Int
    ): Observable<DataResponse<List<StayEntity>>>

    @GET("clients/v1/stays/view")
    fun getStay(
        @Query("stayId")stayId: Int
    ): Observable<DataResponse<StayEntity>>

    @GET("clients/v1/list-promo")
    fun getAllPromo(): Observable<DataResponse<List<VoucherEntity>>>

    /**
     * A POST with no body, with all arguments in the query; size "10" and page "1" give
     * available-promo?size=10&page=1.
     */
    @POST("clients/v1/list-promo/available-promo")
    fun getAvailablePromo(
        @Query("size")size: String,
        @Query("page")page: String
    ): Observable<DataResponse<List<VoucherEntity>>>

    /**
     * Overload chosen by argument count; it adds snake_case stay filters to the same paging keys.
     */
    @POST("clients/v1/list-promo/available-promo")
    fun getAvailablePromo(
        @Query("checkin_date")checkinDate: String,
        @Query("checkout_date")checkOutDate: String,
        @Query("hotel_id")hotelId: String,
        @Query("room_type")roomType: String,
        @Query("room_count")roomCount: String,
        @Query("size")size: String,
        @Query("page")page: String
    ): Observable<DataResponse<List<VoucherEntity>>>

    @GET("clients/v1/list-promo/view")
    fun getPromo(
        @Query("id")promoId: Int
    ): Observable<DataResponse<VoucherEntity>>

    /**
     * Lies outside the clients/v1 prefix, directly under the base URL.
     */
    @GET("announcement")
    fun getAllAnnouncement(): Observable<DataResponse<List<AnnouncementEntity>>>

    /**
     * Unlike the other maps, values here are non-null, so the FieldMap null rule holds by type.
     */
    @FormUrlEncoded
    @PUT("clients/v1/update-rate")
    fun updateRate(
        @FieldMap params: Map<String, String>
    ): Observable<DataResponse<ReservationEntity>>

    @FormUrlEncoded
    @POST("clients/v1/chat/add")
    fun addChatParticipant(
        @Field("hotelId")hotelId: Int
    ): Observable<BaseResponse>

    /**
     * A Part built as MultipartBody.Part must carry its own name and filename, since Retrofit
     * forbids a name in this annotation.
     */
    @Multipart
    @POST("clients/v1/my-account/upload-profile-picture")
    fun uploadImageProfile(
        @Part file: MultipartBody.Part
    ): Observable<BaseResponse>

    @Multipart
    @POST("clients/v1/my-account/upload-id-card")
    fun uploadIdCard(
        @Part file: MultipartBody.Part
    ): Observable<BaseResponse>
}
