/*
 * Runs the forgot-password network calls: requesting an OTP, verifying it and setting a new
 * password, each through dataRepository on the IO scheduler. Each call posts true to the shared
 * loading flag before subscribing and false in both callbacks, then posts its outcome to its own
 * LiveData for the screen to observe. Every subscription goes into one CompositeDisposable, which
 * is disposed when the ViewModel is cleared. Only requestOtp turns a server error body into a
 * message.
 */
package com.renrinia.renrinia.ui.auth.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.data.repository.remote.network.helper.ApiError
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.utils.common.CommonUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

class ForgotPasswordViewModel : BaseViewModel() {

    /**
     * Holds each subscription started here so that onCleared can cancel all in-flight requests in
     * one call.
     */
    private val compositeDisposable = CompositeDisposable()

    // Req. Otp
    private val _authErrorMessage = MutableLiveData<String>()
    val authErrorMessage: LiveData<String> = _authErrorMessage

    // Resend Otp
    val resendOtpData = MutableLiveData<Boolean>()

    private val _verifiedOtpData = MutableLiveData<Boolean>()
    val verifiedOtpData: LiveData<Boolean> = _verifiedOtpData

    private val _newPasswordData = MutableLiveData<Boolean>()
    val newPasswordData: LiveData<Boolean> = _newPasswordData

    private val _isRequestOTPSuccess = MutableLiveData<Boolean>()
    val isRequestOTPSuccess: LiveData<Boolean> = _isRequestOTPSuccess

    private val _isLoading  = MutableLiveData<Boolean>()
    /**
     * Shared by all three requests, so it shows the latest value posted by any of them.
     */
    val isShowLoading: LiveData<Boolean> = _isLoading


    fun getVerified(request: ValidateOtpRequest) {
        _isLoading.postValue(true)
        // No observeOn is applied, so both callbacks run on the IO thread. Every update therefore
        // uses postValue, because LiveData.setValue must be called on the main thread.
        val disposable = dataRepository.verifyOtpCode(request)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                // Response Base Model
                _verifiedOtpData.postValue(true)
                _isLoading.postValue(false)
            }, {
                // Posting false lets the screen react to a failed verification. getChangePassword
                // posts nothing to newPasswordData on error.
                _verifiedOtpData.postValue(false)
                _isLoading.postValue(false)
                ErrorHelper.handleError(it)
            })
        addTo(disposable, compositeDisposable)
    }

    fun getChangePassword(password: String, phone: String, email: String) {
        _isLoading.postValue(true)
        val disposable = dataRepository.requestNewPassword(password, phone, email)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                // Response Base Model
                _isLoading.postValue(false)
                _newPasswordData.postValue(true)
            }, {
                _isLoading.postValue(false)
                ErrorHelper.handleError(it)
            })
        addTo(disposable, compositeDisposable)
    }

    fun requestOtp(request: SendOtpRequest?) {
        _isLoading.postValue(true)
        val disposable = dataRepository.requestSendOtp(request)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                // Response Base Model
                _isLoading.postValue(false)
                _isRequestOTPSuccess.postValue(true)
            }, {
                _isLoading.postValue(false)
                _isRequestOTPSuccess.postValue(false)
                // Only HTTP errors with a JSON body carry a server message: the error body is parsed
                // into ApiError and shown through authErrorMessage. Other failures go to ErrorHelper.
                val stringError = if (it is HttpException) it.response()?.errorBody()?.string() else null
                // The error body can be read only once, so its text is kept in stringError and
                // reused for parsing. A failure that is not an HttpException leaves it null.
                if (CommonUtils.isJSONValid(stringError)) {
                    _authErrorMessage.postValue(
                            gson.fromJson(
                                        stringError,
                                        ApiError::class.java
                                    ).message
                    )
                } else {
                    ErrorHelper.handleError(it)
                }
            })
        addTo(disposable, compositeDisposable)
    }

    private fun addTo(subscription: Disposable, container: CompositeDisposable) {
        container.add(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so no callback posts after the ViewModel is gone.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }
}
