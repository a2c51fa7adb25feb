/*
 * Holds the state behind the stay screens: three stay lists (pending, upcoming, active) with their
 * counts, plus loading and result flags for check-in, check-out, reservation cancellation, payment
 * cancellation, payment detail, cancel reasons and ID-card upload. Each public action posts a
 * loading flag, subscribes to a repository call on the io scheduler, and in its callbacks clears
 * the flag and posts the outcome. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes. The stay lists go through MediatorLiveData, so a cached list from
 * sessionHelper can show first and the remote list replaces it when it arrives. GraphQL failures
 * are broadcast through ErrorHelper and reported with postGqlToFirebase.
 */
package com.renrinia.renrinia.ui.main.stay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.graphql.GqlResponse
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.request.ChargeInput
import com.renrinia.renrinia.data.model.graphql.request.ChargePaymentRequest
import com.renrinia.renrinia.data.model.graphql.request.DetailVariables
import com.renrinia.renrinia.data.model.graphql.request.PaymentDetailRequest
import com.renrinia.renrinia.data.model.graphql.request.PendingPaymentInput
import com.renrinia.renrinia.data.model.graphql.request.ReasonListRequest
import com.renrinia.renrinia.data.model.graphql.request.Variable
import com.renrinia.renrinia.data.model.graphql.request.VariableReason
import com.renrinia.renrinia.data.model.graphql.response.CancelPaymentResponse
import com.renrinia.renrinia.data.model.graphql.response.PaymentDetailsResponse
import com.renrinia.renrinia.data.model.graphql.response.ReasonEntity
import com.renrinia.renrinia.data.model.graphql.response.ReasonListResponse
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.koin.provideRetrySubject
import com.renrinia.renrinia.utils.extensions.postGqlToFirebase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * remoteRepository, dataRepository, sessionHelper, ioThread and schedulerProvider are not declared
 * here, so they come from BaseViewModel.
 */
class StayViewModel : BaseViewModel() {


    /**
     * Collects every subscription started below through addTo. It is disposed in onCleared, and
     * RxJava disposes anything added to a disposed CompositeDisposable at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val pendingStays = MutableLiveData<List<StayEntity>>()
    private val upcomingStays = MutableLiveData<List<StayEntity>>()
    private val activeStays = MutableLiveData<List<StayEntity>>()
    /**
     * Result of the last ID-card upload: true on success, false on error. uploadImageStatus
     * exposes the same object.
     */
    private val baseResponseData = MutableLiveData<Boolean>()
    private val checkInStatus = MutableLiveData<Boolean>()
    private val checkOutStatus = MutableLiveData<Boolean>()
    private val reasonList = MutableLiveData<List<ReasonEntity>>()
    /**
     * Receives true only when cancelReservation succeeds. Errors post nothing here.
     */
    private val isCancel = MutableLiveData<Boolean>()
    /**
     * True when cancelPayment returns data and false when it returns GraphQL errors. A transport
     * error posts nothing here.
     */
    private val isPaymentCancel = MutableLiveData<Boolean>()

    private val paymentEntity = MutableLiveData<PaymentEntity>()
    private val isStayLoadingData = MutableLiveData<Boolean>()
    /**
     * Each loading flag goes true when its request starts and false in both its success callback
     * and its error callback.
     */
    private val _isCheckingIn: MutableLiveData<Boolean> = MutableLiveData()
    private val _isCheckingOut: MutableLiveData<Boolean> = MutableLiveData()
    private val _isCancelReservation: MutableLiveData<Boolean> = MutableLiveData()
    private val _isContinuePaymentLoading: MutableLiveData<Boolean> = MutableLiveData()


    val isCheckingIn : LiveData<Boolean> = _isCheckingIn
    val isCheckingOut : LiveData<Boolean> = _isCheckingOut
    val isContinuePaymentLoading : LiveData<Boolean> = _isContinuePaymentLoading
    val isCancelReservation : LiveData<Boolean> = _isCancelReservation
    /**
     * Public and mutable. Each count is posted the size of the list last delivered to the matching
     * mediator, whether that list came from the cache or the remote call.
     */
    val activeCount = MutableLiveData<Int>()
    val upcomingCount = MutableLiveData<Int>()
    val pendingCount = MutableLiveData<Int>()


    /**
     * Each mediator merges a cached list and a remote list, and whichever delivers last is the
     * value shown. The counts are posted from the same observers.
     */
    private val mediatorPendingStay = MediatorLiveData<List<StayEntity>>()
    private val mediatorUpcomingStay = MediatorLiveData<List<StayEntity>>()
    private val mediatorActiveStay = MediatorLiveData<List<StayEntity>>()

    val pendingStaysData: LiveData<List<StayEntity>>
        get() = mediatorPendingStay
    val upcomingStaysData: LiveData<List<StayEntity>>
        get() = mediatorUpcomingStay
    val activeStaysData: LiveData<List<StayEntity>>
        get() = mediatorActiveStay
    val checkInStatusData : LiveData<Boolean>
        get() = checkInStatus

    val checkOutStatusData : LiveData<Boolean>
        get() = checkOutStatus

    val reasonsListData : LiveData<List<ReasonEntity>>
        get() = reasonList

    val isCancelData : LiveData<Boolean>
        get() = isCancel

    val isPaymentCancelData : LiveData<Boolean>
        get() = isPaymentCancel

    val paymentData: LiveData<PaymentEntity>
        get() = paymentEntity

    val isStayLoading : LiveData<Boolean>
    get() = isStayLoadingData


    /**
     * Cancels every request this view model has started, so no callback posts into LiveData after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Returns the same LiveData that uploadIdCard writes to, so a screen can observe upload
     * results without starting an upload.
     */
    fun uploadImageStatus() : LiveData<Boolean> = baseResponseData

    /**
     * Sends the cancelPayment GraphQL query for one reservation. reservationId must be a decimal
     * integer string; otherwise toInt throws NumberFormatException.
     */
    fun requestCancelPayment(reservationId: String){

        _isContinuePaymentLoading.postValue(true)
        val pv = ChargePaymentRequest()
        val variabel = Variable()
        val payInput = ChargeInput()
        payInput.reservationId = reservationId.toInt()
        variabel.cancelPaymentInput = payInput

        pv.query =
            "query cancelPayment(\$cancelPaymentInput: cancelPaymentInput) { cancelPayment(cancelPaymentInput: \$cancelPaymentInput) {   reservation_id   status } }"
        pv.variable = variabel

        // The request runs on ioThread with no observeOn, so both callbacks run off the main
        // thread and must use postValue. The variables object is passed along so that failures can
        // be reported with it.
        remoteRepository.getCancelPayment(pv)
            .subscribeOn(ioThread)
            .subscribe({ handleCancelPaymentResponse(it, variabel) },{ handleErrorCancel(it, variabel) }).addTo(compositeDisposable)

    }

    /**
     * Any non-null data counts as success. Otherwise the first GraphQL error's message is
     * broadcast. If gqlError is null, the message is null and toString sends the text "null".
     */
    private fun handleCancelPaymentResponse(response : GqlResponse<CancelPaymentResponse>, variabel: Variable){
        _isContinuePaymentLoading.postValue(false)
        if(response.data != null){
            isPaymentCancel.postValue(true)
        }else{
            val error = response.gqlError?.get(0)
            val message = error?.message
            ErrorHelper.sendBroadcastMessage(message.toString())
            isPaymentCancel.postValue(false)
            // Reports the query text, the variables and the whole response so the failed call can
            // be traced.
            postGqlToFirebase("query cancelPayment(\$cancelPaymentInput: cancelPaymentInput) { cancelPayment(cancelPaymentInput: \$cancelPaymentInput) {   reservation_id   status } }","${variabel.toString()}","${response.toString()}")

        }
    }

    /**
     * Transport or parsing failures go to ErrorHelper.handleError instead of a broadcast, and
     * isPaymentCancel keeps its old value.
     */
    private fun handleErrorCancel(throwable: Throwable, variabel: Variable){
        _isContinuePaymentLoading.postValue(false)
        ErrorHelper.handleError(throwable)

        postGqlToFirebase("query cancelPayment(\$cancelPaymentInput: cancelPaymentInput) { cancelPayment(cancelPaymentInput: \$cancelPaymentInput) {   reservation_id   status } }","${variabel.toString()}","${throwable.toString()}")

    }

    /**
     * Loads the pending payment for a reservation into paymentData. It shares the continue-payment
     * loading flag with requestCancelPayment, so both calls drive one indicator.
     */
    fun getDetailPayment(reservationId: String){

        _isContinuePaymentLoading.postValue(true)
        val data = PaymentDetailRequest()
        val variables = DetailVariables()
        val payInput = PendingPaymentInput()
        payInput.reservationId = reservationId.toInt()
        variables.pendingPaymentInput = payInput

        data.query =
            "query c(\$pendingPaymentInput: pendingPaymentInput) { pendingPayment(pendingPaymentInput: \$pendingPaymentInput) {   reservation_id   order_id   gross_amount   currency   payment_status   category   label   type   type_label   icon_url   request_datetime   created_datetime   created_timestamp   expired_datetime   expired_timestamp   details {     action {       method       name       url     }     biller_code     payment_code     redirect_url   } } }"
        data.variables = variables

        remoteRepository.getPaymentDetail(data)
            .subscribeOn(ioThread)
            .subscribe({ handleDetailResponse(it, variables) },{ handleErrorDetail(it, variables) }).addTo(compositeDisposable)

    }

    /**
     * Success is judged by the error list, not by data. A null or empty gqlError posts
     * response.data?.paymentDetail, which may itself be null. Otherwise only the first error's
     * message is broadcast, and paymentData keeps its old value.
     */
    private fun handleDetailResponse(response : GqlResponse<PaymentDetailsResponse>, variables: DetailVariables){

        _isContinuePaymentLoading.postValue(false)
        val error = response.gqlError
        if(error.isNullOrEmpty()){
            paymentEntity.postValue(response.data?.paymentDetail)
        }else{
            val message = error[0].message
            ErrorHelper.sendBroadcastMessage(message.toString())
            postGqlToFirebase("query c(\$pendingPaymentInput: pendingPaymentInput) { pendingPayment(pendingPaymentInput: \$pendingPaymentInput) {   reservation_id   order_id   gross_amount   currency   payment_status   category   label   type   type_label   icon_url   request_datetime   created_datetime   created_timestamp   expired_datetime   expired_timestamp   details {     action {       method       name       url     }     biller_code     payment_code     redirect_url   } } }","${variables.toString()}","${response.toString()}")

        }

    }

    /**
     * Clears the shared loading flag, hands the throwable to ErrorHelper and reports the call with
     * its variables.
     */
    private fun handleErrorDetail(throwable: Throwable, variables: DetailVariables){
        _isContinuePaymentLoading.postValue(false)
        ErrorHelper.handleError(throwable)
        postGqlToFirebase("query c(\$pendingPaymentInput: pendingPaymentInput) { pendingPayment(pendingPaymentInput: \$pendingPaymentInput) {   reservation_id   order_id   gross_amount   currency   payment_status   category   label   type   type_label   icon_url   request_datetime   created_datetime   created_timestamp   expired_datetime   expired_timestamp   details {     action {       method       name       url     }     biller_code     payment_code     redirect_url   } } }","${variables.toString()}","${throwable.toString()}")

    }



    /**
     * Cancels the reservation with the chosen reason id and free-text notes. It returns isCancel,
     * which only ever receives true, so an observer gets no new value on failure.
     */
    fun cancelReservation(reservationId: String, reasonId: Int, notes: String) : LiveData<Boolean>{

        _isCancelReservation.postValue(true)
        remoteRepository.cancelReservation(reservationId, reasonId, notes)
            .subscribeOn(ioThread)
            .subscribe(::onSuccessCancel,::handleErrorCancelReservation).addTo(compositeDisposable)
        return isCancel
    }

    /**
     * Any BaseResponse counts as success; its contents are not read.
     */
    private fun onSuccessCancel(response: BaseResponse){
        _isCancelReservation.postValue(false)
        isCancel.postValue(true)
    }

    private fun handleErrorCancelReservation(throwable: Throwable){
        _isCancelReservation.postValue(false)
        ErrorHelper.handleError(throwable)
    }

    /**
     * Requests the reasons of type "cancel" and returns reasonList, which is filled
     * asynchronously. The returned LiveData is the same object on every call, so each call only
     * refreshes it.
     */
    fun getReasons() : LiveData<List<ReasonEntity>>{

        val variabel
                = VariableReason("cancel")

        val data = ReasonListRequest(
            "query listReasons(\$typeReason: String) { listReasons(typeReason: \$typeReason) { id type reason status } }",
            variabel
        )

        remoteRepository.getReasons(data)
            .subscribeOn(ioThread)
            .subscribe({ handleReasonsResponse(it, variabel) },{ handleErrorReasons(it, variabel) }).addTo(compositeDisposable)

        return reasonList

    }

    /**
     * Non-null data posts listReason even when listReason is null. Null data broadcasts the first
     * error message and reports the call.
     */
    private fun handleReasonsResponse(response: GqlResponse<ReasonListResponse>, variabel: VariableReason){
        if(response.data != null){
            reasonList.postValue(response.data?.listReason)
        }else{
            val error = response.gqlError?.get(0)
            val message = error?.message
            ErrorHelper.sendBroadcastMessage(message.toString())

            postGqlToFirebase("query listReasons(\$typeReason: String) { listReasons(typeReason: \$typeReason) { id type reason status } }"
                ,"${variabel.toString()}","$response")

        }
    }

    private fun handleErrorReasons(throwable: Throwable, variabel: VariableReason){
        ErrorHelper.handleError(throwable)
        postGqlToFirebase("query listReasons(\$typeReason: String) { listReasons(typeReason: \$typeReason) { id type reason status } }"
            ,"${variabel.toString()}","${throwable.toString()}")
    }

    fun uploadIdCard(imageFile: File) : LiveData<Boolean> {

        val requestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        val imageBodyParts = MultipartBody.Part.createFormData("files[]", imageFile.name,requestBody)
        remoteRepository.uploadIdCard(imageBodyParts)
            .subscribeOn(ioThread)
            .subscribe({response ->
                baseResponseData.postValue(true)
            },{ error ->
                baseResponseData.postValue(false)
                ErrorHelper.handleError(error)

            }).addTo(compositeDisposable)

        // Success posts true and an error false, so the screen can take its loading view away.
        return baseResponseData
    }

    /**
     * Shows the cached pending list at once if it has entries, then the remote list when it
     * arrives. A null or empty cache skips the local source, so the mediator stays empty until the
     * remote call succeeds. A remote error leaves the cached list in place. Unlike the other two
     * lists, pending stays are not sorted.
     */
    fun getPendingStays(): LiveData<List<StayEntity>> {

        val localData = MutableLiveData<List<StayEntity>>()

        val data = sessionHelper.getStayList("pending")

        if(!data.isNullOrEmpty()){
            // postValue only schedules the value. It reaches the observer added below once the
            // main thread runs it and the mediator has an active observer.
            localData.postValue(data)

            mediatorPendingStay.addSource(localData, Observer<List<StayEntity>>{data ->

                pendingCount.postValue(data.count())
                // Mediator observers run on the main thread, so the list is set directly while the
                // count still goes through postValue.
                mediatorPendingStay.value = data
            })
        }

        // Each call adds a new remote LiveData as a source and starts a new request.
        mediatorPendingStay.addSource(getRemotePendingStays(), Observer<List<StayEntity>>{data ->

            pendingCount.postValue(data.count())
            mediatorPendingStay.value = data
        })

        return mediatorPendingStay
    }

    /**
     * Returns a fresh LiveData that receives the remote list once. On error it receives nothing,
     * and ErrorHelper handles the failure.
     */
    private fun getRemotePendingStays() : LiveData<List<StayEntity>>{

        val data = MutableLiveData<List<StayEntity>>()
        dataRepository.getPendingStays()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({response ->
                data.postValue(response)
            },{ e ->
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(e)
            }).addTo(compositeDisposable)

        return data
    }

    /**
     * Same cache-then-remote flow as getPendingStays, but both lists are sorted by
     * reservationInfo.checkInDateTime, newest first. sortedByDescending treats a null key as the
     * smallest, so check-ins 10, 30, null, 20 come out as 30, 20, 10, null.
     */
    fun getUpcomingStays() :LiveData<List<StayEntity>>{

        val localData = MutableLiveData<List<StayEntity>>()

        val res = sessionHelper.getStayList("upcoming")
        if(!res.isNullOrEmpty()){
            val data = res.sortedByDescending { it.reservationInfo?.checkInDateTime }
            localData.postValue(data)

            mediatorUpcomingStay.addSource(localData,Observer<List<StayEntity>>{data ->
                upcomingCount.postValue(data.count())
                mediatorUpcomingStay.value = data
            })
        }

        mediatorUpcomingStay.addSource(getRemoteUpcomingStays(),Observer<List<StayEntity>>{data ->
            upcomingCount.postValue(data.count())
            mediatorUpcomingStay.value = data
        })

        return mediatorUpcomingStay
    }

    private fun getRemoteUpcomingStays(): LiveData<List<StayEntity>> {
        val data = MutableLiveData<List<StayEntity>>()

        dataRepository.getUpcomingStays()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({ response ->
                val upcoming = response.sortedByDescending { it.reservationInfo?.checkInDateTime }
                data.postValue(upcoming)
            }, { e ->
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(e)
            }).addTo(compositeDisposable)

        return data
    }

    /**
     * Same flow and newest-first ordering as getUpcomingStays, for active stays, with the list
     * size posted to activeCount.
     */
    fun getActiveStay()  : LiveData<List<StayEntity>>{


        val localData = MutableLiveData<List<StayEntity>>()
        val res = sessionHelper.getStayList("active")
        if(!res.isNullOrEmpty()){
            val data = res.sortedByDescending { it.reservationInfo?.checkInDateTime }
            localData.postValue(data)

            mediatorActiveStay.addSource(localData,Observer<List<StayEntity>>{data ->
                activeCount.postValue(data.count())
                mediatorActiveStay.value = data
            })
        }

        mediatorActiveStay.addSource(getRemoteActiveStays(),Observer<List<StayEntity>>{data ->
            activeCount.postValue(data.count())
            mediatorActiveStay.value = data
        })


        return mediatorActiveStay
    }

    private fun getRemoteActiveStays(): LiveData<List<StayEntity>> {
        val data = MutableLiveData<List<StayEntity>>()

        // Sorting happens on the io thread before posting, so the main thread only receives the
        // ordered list.
        dataRepository.getActiveStays()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({ response ->
                val upcoming = response.sortedByDescending { it.reservationInfo?.checkInDateTime }
                data.postValue(upcoming)
            }, { e ->
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(e)
            }).addTo(compositeDisposable)

        return data
    }

    /**
     * Posts checkOutStatus true on success only. On error the flag is cleared and ErrorHelper
     * handles the throwable, so observers of checkOutStatusData see no new value.
     */
    fun checkOut(stayId: Int){
        _isCheckingOut.postValue(true)
        remoteRepository.checkoutStay(stayId)
            .subscribeOn(ioThread)
            .subscribe({res ->
                _isCheckingOut.postValue(false)

                checkOutStatus.postValue(true)

            },{error ->
                _isCheckingOut.postValue(false)

                ErrorHelper.handleError(error)
            }).addTo(compositeDisposable)
    }

    /**
     * Mirrors checkOut: checkInStatus receives true only on success, and errors go to ErrorHelper.
     */
    fun checkIn(stayId: Int){
        _isCheckingIn.postValue(true)

        remoteRepository.checkInStay(stayId)
            .subscribeOn(ioThread)
            .subscribe({res ->
                _isCheckingIn.postValue(false)
                checkInStatus.postValue(true)
            },{error ->
                _isCheckingIn.postValue(false)
                ErrorHelper.handleError(error)
            }).addTo(compositeDisposable)
    }

    /**
     * Private extension so each subscribe chain can register its Disposable with
     * compositeDisposable inline.
     */
    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }

    companion object {
        /**
         * Lives in the companion, so one instance is shared by every StayViewModel, and onCleared
         * does not reset it.
         */
        val chooseMenu = MutableLiveData<Int>()
    }
}
