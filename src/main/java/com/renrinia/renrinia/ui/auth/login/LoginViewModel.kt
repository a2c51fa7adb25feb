/*
 * Signs in by fetching the credential for a contact and password, then fetching user information,
 * and posts true to the login status only after both succeed. Loading is posted true at the start
 * and false on every success or error path. A 401 from the credential call becomes a user-visible
 * alert, and other failures go to ErrorHelper. Every subscription is kept in one
 * CompositeDisposable that is disposed when the view model is cleared.
 */
package com.renrinia.renrinia.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.repository.remote.network.helper.ApiError
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

class LoginViewModel : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _loginAlert = MutableLiveData<String>()
    private val _isLoginSuccess = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    val loginProgress: LiveData<Boolean> = _isLoading
    val loginAlert: LiveData<String> = _loginAlert
    val loginStatus: LiveData<Boolean> = _isLoginSuccess

    fun getUserCredential(contact: String, password: String) {
        // Values are posted rather than set, because the result callbacks run on the io scheduler.
        _isLoading.postValue(true)
        dataRepository.getUserCredential(contact, password)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                // The second request starts only after the credential call succeeds, and it owns
                // clearing the loading flag from then on.
                getUserInformation()
            }, { error ->
                // Unauthorized: show the server's error message to the user
                if (error is HttpException && error.code() == 401) {
                    // The error body is read as a string and parsed with gson into ApiError, and
                    // its message becomes the alert.
                    val response = error.response()?.errorBody()?.string()
                    val errorResponse = gson.fromJson(response, ApiError::class.java)
                    _loginAlert.postValue(errorResponse.message)
                } else ErrorHelper.handleError(error)
                // The flag is cleared on both error branches, so the spinner never stays up after
                // a failure.
                _isLoading.postValue(false)
            }).addTo(compositeDisposable)
    }

    private fun getUserInformation() {
        dataRepository.getUserInformation()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                _isLoading.postValue(false)
                _isLoginSuccess.postValue(true)
            }, {
                _isLoading.postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels requests still in flight, so no values are posted after the screen is
        // gone.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }

}
