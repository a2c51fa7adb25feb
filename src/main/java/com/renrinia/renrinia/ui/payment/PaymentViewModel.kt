/*
 * Drives a payment screen: it requests a card token, charges a reservation, loads a reservation
 * and builds the grouped list of payment channels, posting each result and loading flag to
 * LiveData that the screen observes. Network calls are subscribed on the io scheduler and post
 * from there with postValue, and every subscription joins one CompositeDisposable that onCleared
 * disposes. requestChargePayment takes the token as tokenId and attaches it only when the
 * channel's method id is credit_card. Failures are broadcast through ErrorHelper and sent to the
 * Firebase logging helper along with the query text. A nested WebViewClient turns gateway redirect
 * URLs into paymentStatus values.
 */
package com.renrinia.renrinia.ui.payment

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.PaymentGrouping
import com.renrinia.renrinia.data.model.entity.PaymentInstructionVA
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.request.ChargeInput
import com.renrinia.renrinia.data.model.graphql.request.ChargePaymentRequest
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenInput
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenReq
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenVariable
import com.renrinia.renrinia.data.model.graphql.request.PaymentListRequest
import com.renrinia.renrinia.data.model.graphql.request.Variable
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.graphql.response.CreditCardTokenEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.utils.extensions.postGqlToFirebase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Locale

class PaymentViewModel(): BaseViewModel() {
  /**
   * Holds the Rx subscriptions started by this class so that onCleared can cancel them all in one
   * call.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * Set only by PaymentIBankWebViewClient in this class, to Finish, Unfinish or Error.
   */
  var paymentStatus = MutableLiveData<String>()

  fun savePaymentData(paymentEntity: PaymentEntity){
    dataRepository.saveLastPayment(paymentEntity)
  }

  private val _vaInstructionData = MutableLiveData<List<PaymentInstructionVA>>()
  val paymentInstructionData : LiveData<List<PaymentInstructionVA>> get() = _vaInstructionData
  fun getPaymentInstruction(paymentEntity: PaymentEntity) {
    // The repository lookup runs on the caller's thread; postValue then hands the list to
    // observers on the main thread.
    _vaInstructionData.postValue(dataRepository.getPaymentInstruction(paymentEntity))
  }
  private val _reservationData = MutableLiveData<ReservationEntity>()
  val reservationData : LiveData<ReservationEntity> get() = _reservationData
  private val _chargePaymentData = MutableLiveData<ChargePaymentData>()
  val chargePaymentData : LiveData<ChargePaymentData> get() = _chargePaymentData

  private val _creditCardTokenData = MutableLiveData<CreditCardTokenEntity>()
  val creditCardTokenData : LiveData<CreditCardTokenEntity> get() = _creditCardTokenData

  /**
   * getPaymentList sets this true; the first emission, a GraphQL error or a thrown error sets it
   * false.
   */
  val isLoadingPaymentList = MutableLiveData<Boolean>()
  private val _isLoadingPayment = MutableLiveData<Boolean>()
  val isLoadingPayment : LiveData<Boolean> get() = _isLoadingPayment

  fun requestCreditCardToken(cardNumber: String, expiryMonth: String, expiryYear: String, cvv: String, amount: Long){
    _isLoadingPayment.postValue(true)
    val creditCardTokenReq = CreditCardTokenReq()
    val creditCardTokenVariable = CreditCardTokenVariable()
    val creditCardTokenInput = CreditCardTokenInput()
    creditCardTokenInput.cardNumber = cardNumber
    creditCardTokenInput.cardExpMonth = expiryMonth
    creditCardTokenInput.cardExpYear = expiryYear
    creditCardTokenInput.cardCvv = cvv
    // The Long amount is converted with toInt because grossAmount takes an Int.
    creditCardTokenInput.grossAmount = amount.toInt()
    creditCardTokenVariable.creditCardTokenInput = creditCardTokenInput
    creditCardTokenReq.query = QUERY_CREDIT_CARD_TOKEN
    creditCardTokenReq.variable = creditCardTokenVariable

    remoteRepository.requestCreditCardToken(creditCardTokenReq)
      .subscribeOn(ioThread)
      .subscribe({ response ->
      val creditCardToken = response.data?.token
      var message: String? = null
      if (creditCardToken != null) {
        _isLoadingPayment.postValue(false)
        _creditCardTokenData.postValue(creditCardToken)
      }else{
        val errorMessage = response.gqlError
        if (errorMessage != null){
          message = errorMessage[0]?.message
        }
        _isLoadingPayment.postValue(false)
        // message stays null when gqlError is null, so the broadcast text is then the string null.
        ErrorHelper.sendBroadcastMessage(message.toString())
        // Card details are kept out of the error log
        postGqlToFirebase(QUERY_CREDIT_CARD_TOKEN, REDACTED_CARD_VARIABLE, response.toString())
      }
    }, { error ->
      _isLoadingPayment.postValue(false)
      // Transport or parsing failures go to handleError instead of a broadcast; like the branch
      // above, this logs the redacted placeholder rather than the card fields.
      ErrorHelper.handleError(error)
      postGqlToFirebase(QUERY_CREDIT_CARD_TOKEN, REDACTED_CARD_VARIABLE, error.toString())
    }).addTo(compositeDisposable)
  }

  fun requestChargePayment(paymentEntity: PaymentEntity, tokenId: String?){
    _isLoadingPayment.postValue(true)
    val chargePaymentRequest = ChargePaymentRequest()
    val variable = Variable()
    val chargeInput = ChargeInput()
    chargeInput.reservationId = paymentEntity.reservationId
    chargeInput.channelId = paymentEntity.id
    // Only credit card channels receive the token; for other methods creditCardToken is not set,
    // so a token passed for them is ignored.
    if(paymentEntity.paymentMethodId == "credit_card") chargeInput.creditCardToken = tokenId
    variable.chargeInput = chargeInput
    chargePaymentRequest.query = QUERY_CHARGE_PAYMENT
    chargePaymentRequest.variable = variable

    remoteRepository.getChargePayment(chargePaymentRequest)
    .subscribeOn(ioThread)
    .subscribe({ response ->
      if(response.data!=null){
        // Any non-null data counts as success, even if gqlError is also present.
        _chargePaymentData.postValue(response.data)
      }else{
        val errorMessage = response.gqlError?.get(0)?.message
        ErrorHelper.sendBroadcastMessage(errorMessage.toString())
        // Unlike the card flow, this logs the variable's own toString, which here carries the
        // reservation and channel ids rather than card data.
        postGqlToFirebase(QUERY_CHARGE_PAYMENT, variable.toString(), response.toString())
      }
      // The loading flag is cleared in both branches, after the data or the error has been posted.
      _isLoadingPayment.postValue(false)
    }, { error ->
      _isLoadingPayment.postValue(false)
      ErrorHelper.handleError(error)
      postGqlToFirebase(QUERY_CHARGE_PAYMENT, variable.toString(), error.toString())
    }).addTo(compositeDisposable)
  }

  fun getReservation(reservationId: String){
    _isLoadingPayment.postValue(true)
    remoteRepository.getReservation(reservationId)
      .subscribeOn(ioThread)
      .subscribe({ response ->
        _isLoadingPayment.postValue(false)
        // response.data is posted as it is, so observers may receive null.
        _reservationData.postValue(response.data)
      }, { error ->
        _isLoadingPayment.postValue(false)
        ErrorHelper.handleError(error)
      }).addTo(compositeDisposable)
  }

  /**
   * Each call builds a new MediatorLiveData and starts a new network request. If there is no cache
   * and the request fails, nothing is emitted; isLoadingPaymentList is cleared either way.
   */
  fun getPaymentList(): LiveData<List<PaymentGrouping>> {
    val result = MediatorLiveData<List<PaymentGrouping>>()
    isLoadingPaymentList.postValue(true)
    val dbSource = MutableLiveData<List<PaymentGrouping>>()
    // The cached list is read synchronously; a null or empty cache skips the local source
    // entirely.
    val localPaymentList = sessionHelper.getPaymentList()

    // Cached payment list is shown first, then replaced by the network result
    if (!localPaymentList.isNullOrEmpty()) {
      // postValue delivers on the main thread after addSource below has run, so the cached groups
      // still reach result before the network answers.
      dbSource.postValue(setupSortingPayment(localPaymentList))
      result.addSource(
        dbSource
      ) { data ->
        isLoadingPaymentList.postValue(false)
        // Setting value directly is allowed here because MediatorLiveData source callbacks run on
        // the main thread.
        result.value = data
      }
    }
    // Each network emission replaces whatever result holds, including the cached list.
    result.addSource(
      getNetworkPaymentList()
    ) { data ->
      isLoadingPaymentList.postValue(false)
      result.value = data
    }
    return result
  }

  private fun getNetworkPaymentList() : LiveData<List<PaymentGrouping>> {
    val paymentList = MutableLiveData<List<PaymentGrouping>>()
    val paymentListRequest = PaymentListRequest(QUERY_PAYMENT_LIST)

    dataRepository.getPaymentList()
      .subscribeOn(schedulerProvider.ioThread)
      .subscribe({ response ->

        if (response.data != null) {
          val data = response.data
          // On success only the grouped list is posted; the observer in getPaymentList clears
          // isLoadingPaymentList.
          paymentList.postValue(setupSortingPayment(data.list))
        } else {
          isLoadingPaymentList.postValue(false)
          val errorMessage = response.gqlError?.get(0)?.message
          ErrorHelper.sendBroadcastMessage(errorMessage.toString())
          postGqlToFirebase(QUERY_PAYMENT_LIST, "variable.toString()", response.toString())
        }

      }, { error ->
        isLoadingPaymentList.postValue(false)
        ErrorHelper.handleError(error)
        postGqlToFirebase(QUERY_PAYMENT_LIST, "variable.toString()", error.toString())
      }).addTo(compositeDisposable)

    return paymentList
  }

  private fun getLocalPaymentList(): LiveData<List<PaymentGrouping>> {
    val data = MutableLiveData<List<PaymentGrouping>>()
    val paymentList = sessionHelper.getPaymentList()!!
    data.postValue(setupSortingPayment(paymentList))
    return data
  }

  // Groups payment channels by payment method name, sorted by method
  private fun setupSortingPayment(list: List<PaymentEntity>?): List<PaymentGrouping> {
    // groupBy keeps keys in first-seen order; a null paymentMethodName forms its own group.
    val listGrouping = list?.groupBy {
      it.paymentMethodName
    }
    val listPaymentMethod = listGrouping?.keys?.toList()

    val newList = ArrayList<PaymentGrouping>()
    // The !! throws when list is null, so a null input fails instead of returning an empty list.
    listPaymentMethod?.indices!!.forEach { idx->
      newList.add(PaymentGrouping(
        listPaymentMethod[idx].toString(),
        list?.filter { t ->
          t.paymentMethodName == listPaymentMethod[idx]
        }!!.toMutableList()
      ))
    }

    // Sorting compares the method-name strings. Example: channels A(VA), B(Card) and C(VA) group
    // as VA with A and C, then Card with B, and sorting puts Card first.
    return newList.sortedBy { it.paymentMethod }
  }

  override fun onCleared() {
    super.onCleared()
    // The isDisposed check keeps dispose from being called twice.
    if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
  }

  // Maps the payment gateway redirect URLs to a payment status
  inner class PaymentIBankWebViewClient : WebViewClient() {
    /**
     * Runs on a WebView background thread for each resource, hence postValue. Matching lowercases
     * the URL with the default locale and uses contains, so case differences and trailing query
     * strings still match. Returning the superclass result lets every request load normally, so
     * this only observes redirects.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
      val url = request.url.toString()
      if (url.lowercase(Locale.getDefault()).contains("https://v2.hotel-service.example/payment/status")){
        paymentStatus.postValue("Finish")
      }else if(url.lowercase(Locale.getDefault()).contains("https://v2.hotel-service.example/payment/unfinish")){
        paymentStatus.postValue("Unfinish")
      }else if(url.lowercase(Locale.getDefault()).contains("https://v2.hotel-service.example/payment/error")){
        paymentStatus.postValue("Error")
      }
      return super.shouldInterceptRequest(view, request)
    }
  }

  /**
   * A local extension so that each subscription chain can end with addTo(compositeDisposable).
   */
  private fun Disposable.addTo(disposable: CompositeDisposable) {
    disposable.add(this)
  }

  companion object {
    /**
     * The escaped dollar signs keep the GraphQL variable names literal instead of Kotlin string
     * templates.
     */
    private const val QUERY_CREDIT_CARD_TOKEN = "query getCreditCardToken(\$CreditCardTokenInput: CreditCardTokenInput!) { getCreditCardToken(creditCardTokenInput: \$CreditCardTokenInput) {   token_id } }"
    private const val QUERY_CHARGE_PAYMENT = "mutation chargePayment(\$chargeInput: chargeInput!) { chargePayment(chargeInput: \$chargeInput) {   reservation_id   order_id   gross_amount   currency   payment_status   category   label   type   type_label   icon_url   request_datetime   created_datetime   created_timestamp   expired_datetime   expired_timestamp   details {     action {       method       name       url     }     biller_code     payment_code     redirect_url   } } }"
    private const val QUERY_PAYMENT_LIST = "query { channels { id category label type type_label icon_url is_active } }"
    /**
     * Logged in place of the card request variable, so that card number, expiry and CVV stay out
     * of the error log.
     */
    private const val REDACTED_CARD_VARIABLE = "CreditCardTokenVariable(redacted)"
  }
}
