/*
 * Registers an account, then logs in with the new credentials and loads the user's profile,
 * reporting each stage through LiveData; it also requests and verifies OTP codes. The register
 * chain runs registerAccount, then getUserCredential, then getUserInformation, each started from
 * the previous call's success callback. All operations share one loading flag, so whichever call
 * posts last decides what the screen shows. Callbacks run on the thread that
 * schedulerProvider.ioThread supplies, because no observeOn is used, which is why every update
 * uses postValue. Every subscription goes into one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.renrinia.renrinia.ui.auth.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.data.repository.remote.network.helper.ApiError
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

class RegisterViewModel : BaseViewModel() {
    /**
     * Lazy, so the container is created by the first addTo call; onCleared's isDisposed check also
     * creates it if no request ever ran.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val _isLoginSuccess = MutableLiveData<Boolean>()
    private val _verifiedOtpData = MutableLiveData<Boolean>()
    private val _authErrorMessage = MutableLiveData<String>()
    private val _otpRequestData = MutableLiveData<Boolean>()
    /**
     * Shared by registration, OTP and login calls; during register-then-login it turns true,
     * false, true again, and ends false only when the profile fetch finishes or a step fails.
     */
    private val _isShowLoading = MutableLiveData<Boolean>()

    val loginStatus: LiveData<Boolean> get() = _isLoginSuccess
    val verifiedOtpData: LiveData<Boolean> get() = _verifiedOtpData
    val authErrorMessage: LiveData<String> get() = _authErrorMessage
    val otpRequestData: LiveData<Boolean> get() = _otpRequestData
    val isShowLoading: LiveData<Boolean> get() = _isShowLoading

    fun registerAccount(request: RegisterEntity) {
        _isShowLoading.postValue(true)
        dataRepository.registerAccount(request)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                // The login contact follows how the account was verified: with isEmailVerified 1
                // the email is used, with any other value (for example 0) the phone is used.
                val newId = if (request.isEmailVerified == 1) request.email else request.phone
                // Posted before the login starts, so the login chain's own loading value replaces
                // it; success here does not mean the user is logged in yet.
                _isShowLoading.postValue(false)
                //login after registers
                getUserCredential(newId.toString(), request.password.toString())
                // Runs as soon as the login request is started, without waiting for its result, so
                // registration is tracked even if the later login fails.
                trackRegistrationComplete(request)
            }, {
                _isShowLoading.postValue(false)
                // A failed registration posts nothing to loginStatus or authErrorMessage; only the
                // loading flag and the shared error handler react.
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Null email or phone becomes an empty string, and the method label uses the same
     * isEmailVerified rule as the login contact.
     */
    private fun trackRegistrationComplete(registerEntity: RegisterEntity) {
        val data = mutableMapOf<String, String>()
        data["Name"] = "${registerEntity.name}"
        data["Email"] = registerEntity.email ?: ""
        data["Phone"] = registerEntity.phone ?: ""
        data["Registration Date"] = DateTimeUtils.getCurrentDateFormat2()
        data["Registration Method"] = if (registerEntity.isEmailVerified == 1) "Email" else "Phone"
        data["Source"] = "Android"

        Mixpanel.trackMap("Complete Registration", data)
    }

    /**
     * Reports only true or false on verifiedOtpData; failure details go to the shared error
     * handler and not to authErrorMessage.
     */
    fun getVerified(request: ValidateOtpRequest) {
        _isShowLoading.postValue(true)

        dataRepository.verifyOtpCode(request)
            .subscribeOn(schedulerProvider.ioThread).subscribe({
                _verifiedOtpData.postValue(true)
                _isShowLoading.postValue(false)
            }, {
                _verifiedOtpData.postValue(false)
                _isShowLoading.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)

    }

    /**
     * A failure posts false on otpRequestData. If it is an HTTP error with a JSON body, the
     * server's message is posted to authErrorMessage; otherwise the shared handler takes it.
     */
    fun requestOtp(request: SendOtpRequest?) {
        _isShowLoading.postValue(true)
        dataRepository.requestSendOtp(request)
            .subscribeOn(schedulerProvider.ioThread).subscribe({
                _isShowLoading.postValue(false)
                _otpRequestData.postValue(true)
            }, {
                _isShowLoading.postValue(false)
                _otpRequestData.postValue(false)
                if (it is HttpException) {
                    // The error body is read once here; the same text is then checked as JSON and
                    // parsed.
                    val stringError = it.response()?.errorBody()?.string()
                    if (CommonUtils.isJSONValid(stringError)) {
                        val response = gson.fromJson(stringError, ApiError::class.java)
                        _authErrorMessage.postValue(response.message)
                    } else {
                        ErrorHelper.handleError(it)
                    }
                } else {
                    ErrorHelper.handleError(it)
                }

            }).addTo(compositeDisposable)
    }


    /**
     * Sets loading again because registerAccount cleared it just before calling this. On success
     * it marks the session logged in and stores the token before the profile fetch starts, so that
     * fetch runs with the new session.
     */
    private fun getUserCredential(contact: String, password: String) {
        _isShowLoading.postValue(true)

        dataRepository.getUserCredential(contact, password)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                sessionHelper.isLogin = true
                sessionHelper.addTokenSession(it)
                trackLoginData(contact)
                getUserInformation()

            }, {
                // Login failure ends the chain here: getUserInformation is not called.
                _isLoginSuccess.postValue(false)
                _isShowLoading.postValue(false)
                ErrorHelper.handleError(it)
            })
            .addTo(compositeDisposable)
    }

    private fun trackLoginData(contact: String) {
        val data = java.util.HashMap<String, String>()
        if (CommonUtils.isEmailValid(contact)) {
            data["Email"] = contact
            data["Phone"] = ""
        } else {
            data["Email"] = ""
            data["Phone"] = contact
        }
        data["Login Method"] = if (CommonUtils.isEmailValid(contact)) "Email" else "Phone"
        data["Source"] = "Android"
        Mixpanel.trackMap("Login", data)
    }

    /**
     * Ends the login chain; the fetched profile itself is not posted, only whether the fetch
     * worked. The session flag set in getUserCredential is not changed here on failure.
     */
    private fun getUserInformation() {
        dataRepository.getUserInformation()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                _isShowLoading.postValue(false)
                _isLoginSuccess.postValue(true)
            }, {
                _isShowLoading.postValue(false)
                _isLoginSuccess.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Disposing stops pending requests from posting values after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()

        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }
}
