/*
 * Declares GraphQL operations that all POST to the same gql path on the fixed GraphQL base URL,
 * through the client carrying GqlInterceptor instead of an auth interceptor. Nothing in the path
 * tells them apart: the Gson-serialized request object is the whole payload, and each method only
 * fixes the data type that Gson parses out of the GqlResponse wrapper.
 */
package com.renrinia.renrinia.data.repository.remote.network.api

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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GqlApiInterface {

    @POST("gql")
    fun getPaymentList(@Body request: PaymentListRequest): Observable<GqlResponse<PaymentOptionList>>

    @POST("gql")
    fun getReasons(@Body request: ReasonListRequest): Observable<GqlResponse<ReasonListResponse>>

    @POST("gql")
    fun requestCreditCardToken(@Body request: CreditCardTokenReq)
            : Observable<GqlResponse<CreditCardTokenResponse>>

    @POST("gql")
    fun chargePayment(@Body request: ChargePaymentRequest)
            : Observable<GqlResponse<ChargePaymentData>>

    /**
     * Shares both path and request type with chargePayment; on this side only the parsed response
     * type differs.
     */
    @POST("gql")
    fun cancelPayment(@Body request: ChargePaymentRequest)
            : Observable<GqlResponse<CancelPaymentResponse>>

    /**
     * The body parameter is named variables, but like the others it is sent whole as the JSON
     * request body.
     */
    @POST("gql")
    fun getPaymentDetail(@Body variables: PaymentDetailRequest)
            : Observable<GqlResponse<PaymentDetailsResponse>>
}
