/*
 * Runs the reservation network calls (fetch, request, rate update, cancel) through
 * remoteRepository on ioThread and publishes the results as LiveData for the screen. Each call
 * sets isLoadingReservation to true before subscribing and back to false in both the success and
 * error callbacks. Successful responses go into reservationData or isCanceledData, and failures go
 * to ErrorHelper. Every subscription is added to compositeDisposable, which onCleared disposes.
 * Three methods write to the same reservationData, so its observers see whichever response arrived
 * last.
 */
package com.renrinia.renrinia.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.request.UpdateRateRequest
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ApiError
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.bodyToString
import com.renrinia.renrinia.utils.extensions.postToFirebase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

class ReservationViewModel : BaseViewModel() {

    /**
     * Collects every request subscription so that onCleared can cancel in-flight calls when the
     * ViewModel is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private val hotelData = MutableLiveData<HotelEntity>()
    private val reservationData = MutableLiveData<ReservationEntity>()
    private val isCanceledData = MutableLiveData<Boolean>()
    private val reservationMessageData = MutableLiveData<String>()

    /**
     * Callbacks run off the main thread, which is why every write here uses postValue rather than
     * setValue.
     */
    val isLoadingReservation = MutableLiveData<Boolean>()

    fun getErrorMessage(): LiveData<String> = reservationMessageData

    fun getCancelationData(): LiveData<Boolean> = isCanceledData

    fun getReservationData(): LiveData<ReservationEntity> = reservationData

    /**
     * Returns the shared reservationData at once; the updated reservation is posted later, when
     * the response arrives.
     */
    fun updateReservationRate(updateRateRequest: UpdateRateRequest): LiveData<ReservationEntity> {
        isLoadingReservation.postValue(true)
        remoteRepository.updateReservation(updateRateRequest).subscribeOn(ioThread)
            .subscribe({
                isLoadingReservation.postValue(false)
                reservationData.postValue(it.data)
            }, {
                isLoadingReservation.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return reservationData
    }


    /**
     * Posts only true, on success; a failed call leaves isCanceledData unchanged, so observers
     * never receive false from here.
     */
    fun cancelReservation(reservationId: String): LiveData<Boolean> {
        isLoadingReservation.postValue(true)
        remoteRepository.cancelReservation(
            reservationId,
            12,
            "user_press_back_from_reservation_confirmation_page"
        )
            .subscribeOn(ioThread)
            .subscribe({
                isLoadingReservation.postValue(false)
                isCanceledData.postValue(true)
            }, {
                isLoadingReservation.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return isCanceledData
    }

    /**
     * Returns nothing; callers read the result through getReservationData.
     */
    fun getReservation(reservationId: String) {
        isLoadingReservation.postValue(true)

        remoteRepository.getReservation(reservationId).subscribeOn(ioThread)
            .subscribe({
                isLoadingReservation.postValue(false)
                reservationData.postValue(it.data)
            }, {
                isLoadingReservation.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
    }

    fun requestReservation(searchPodEntity: SearchPodEntity): LiveData<ReservationEntity> {
        isLoadingReservation.postValue(true)
        remoteRepository.requestReservation(searchPodEntity).subscribeOn(ioThread)
            .subscribe({
                isLoadingReservation.postValue(false)
                reservationData.postValue(it.data)
            }, {
                // For HTTP errors, the error body, request URL and request body are read and sent
                // to postToFirebase before the error is shown.
                if (it is HttpException) {
                    // string() consumes the response body, so it is read once into errorBody and
                    // that value is reused below.
                    val errorBody =
                        it.response()?.errorBody()?.string()
                    val requestUrl = it.response()?.raw()?.request
                        ?.url?.toString()
                    val requestBody = it.response()?.raw()?.request.run {
                        this?.body?.bodyToString()
                    }
                    postToFirebase(
                        requestUrl.toString(), errorBody.toString(),
                        requestBody.toString()
                    )

                    // A pending-payment error is shown on the screen; other API errors are broadcast
                    if (CommonUtils.isJSONValid(errorBody)) {
                        // Parsed only after the JSON validity check, so a non-JSON error body
                        // falls through to ErrorHelper.handleError instead.
                        val apiError = ErrorHelper.gson.fromJson(errorBody, ApiError::class.java)
                        // When the session holds no error messages, toString() turns the null into
                        // the text "null".
                        val bookingLimitMessage =
                            sessionHelper.getErrorMessage()?.pendingPayment.toString()

                        // An error whose message equals the stored pendingPayment text is posted
                        // to reservationMessageData; for example, any other message is broadcast
                        // instead.
                        if (apiError.message == bookingLimitMessage) {
                            reservationMessageData.postValue(apiError.message)
                        } else ErrorHelper.sendBroadcastMessage("${apiError.message}")
                    } else ErrorHelper.handleError(it)

                } else ErrorHelper.handleError(it)
                // In this method, the loading flag is cleared only after the error has been
                // handled.
                isLoadingReservation.postValue(false)
            }).addTo(compositeDisposable)

        return reservationData
    }

    override fun onCleared() {
        super.onCleared()
        // The isDisposed check means a dispose that already happened is not repeated.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Lets each subscribe chain register itself in the CompositeDisposable with a single call.
     */
    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }
}
