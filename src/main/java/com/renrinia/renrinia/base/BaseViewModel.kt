/*
 * Base ViewModel that gives screens Koin-injected repositories, LiveData streams for loading
 * state, messages, logout and update data, and shared token and error handling. Subclasses post to
 * these streams and the UI observes them. A refresh-token failure calls doLogout, which resets
 * Mixpanel, posts logout and clears the session. handleApiError turns any Throwable into one
 * user-facing string on errorMessage.
 */
package com.renrinia.renrinia.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrinia.renrinia.data.model.response.UpdateResponse
import com.renrinia.renrinia.data.repository.DataRepository
import com.renrinia.renrinia.data.repository.local.repo.LocalRepository
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.data.repository.remote.network.helper.SchedulerProvider
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.koin.provideRetrySubject
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.renrinia.renrinia.utils.thread.AppExecutors
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

open class BaseViewModel : ViewModel(), KoinComponent {


    /**
     * These live in the companion object, so one instance is shared by every BaseViewModel
     * subclass, and a value posted from one screen reaches observers on all screens.
     */
    companion object {
        val selectedDate = MutableLiveData<String>()
        val reselectMenu = MutableLiveData<Int>()
        val onUpdateStayCount = MutableLiveData<Boolean>()
    }

     /**
      * Compared against the HTTP status code in handleApiError, so an HttpException whose code()
      * is 0 yields the no-connection message.
      */
     val CODE_LOCAL_ERROR = 0

    /**
     * The only subscription that onCleared disposes; subclasses must assign their work here to
     * have it cancelled.
     */
    var disposable: Disposable? = null


    val sessionHelper = SessionHelper()

    /**
     * The inject delegates are lazy, so each dependency is resolved from Koin on first access
     * rather than at construction.
     */
    val appExecutors by inject<AppExecutors>()

    val remoteRepository by inject<RemoteRepository>()
    val localRepository by inject<LocalRepository>()
    val dataRepository  by inject<DataRepository>()
    val schedulerProvider  by inject<SchedulerProvider>()
    val ioThread: Scheduler = Schedulers.io()

    var gson: Gson = Gson()

    //Observable
    @get:JvmName("isLoadingDataLive")
    val isLoadingData = MutableLiveData<Boolean>()
    /**
     * Without the JvmName above, the property's JVM getter would also be named isLoadingData() and
     * clash with this function.
     */
    fun isLoadingData() = isLoadingData
    val message = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val debugMessage = MutableLiveData<String>()
    val logoutData = MutableLiveData<Boolean>()
    val updateData = MutableLiveData<UpdateResponse>()

    /**
     * A read-only view of the same isLoadingData object, so observers cannot set it.
     */
    val isLoading : LiveData<Boolean>
        get() = isLoadingData


    override fun onCleared() {
        disposable?.dispose()
    }

    /**
     * Uses postValue because it can run on a background thread, such as the io-thread error
     * callback in getRefreshToken.
     */
    fun doLogout() {
        Mixpanel.reset()
        logoutData.postValue(true)
        sessionHelper.setLogin(false)
        sessionHelper.clearSession()
    }

    /**
     * No observeOn is applied, so both callbacks run on an io thread. On success the new token is
     * stored before Unit is emitted on the retry subject. On any error the user is logged out.
     */
    fun getRefreshToken() {
        val disposable = CompositeDisposable()
           dataRepository.getRefreshToken()
            .subscribeOn(Schedulers.io())
            .subscribe({
                sessionHelper.addTokenSession(it)
                provideRetrySubject().onNext(Unit)
            },{
                doLogout();
            }).addTo(disposable)
    }

    fun onRequestToken(){
        // A client token is requested only when no token is stored. Errors go to ErrorHelper and
        // are never posted to errorMessage.
        if (sessionHelper.getTokenSession() == null) {
            val disposable = CompositeDisposable()
            dataRepository.onRequestClientToken().subscribeOn(ioThread).subscribe({
                sessionHelper.addTokenSession(it)
            },{ErrorHelper.handleError(it)}).addTo(disposable)
        }
    }
    fun handleApiError(error: Throwable) {
        if (error is HttpException) {
            // For example, a 401 posts "Unauthorized User", while a 404 is not listed and falls
            // through to the exception's localizedMessage.
            when (error.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> errorMessage.postValue("Bad Request")
                HttpURLConnection.HTTP_UNAUTHORIZED -> errorMessage.postValue("Unauthorized User")
                HttpURLConnection.HTTP_FORBIDDEN -> errorMessage.postValue("Forbidden")
                HttpURLConnection.HTTP_INTERNAL_ERROR -> errorMessage.postValue("Internal Server Error")
                HttpURLConnection.HTTP_UNAVAILABLE -> errorMessage.postValue("Service Unavailable")
                CODE_LOCAL_ERROR -> errorMessage.postValue("No Internet Connection")
                else -> errorMessage.postValue(error.localizedMessage)
            }
        } else if (error is SocketTimeoutException) {
            // Network-level failures all post the same connection message.
            errorMessage.postValue("Not Connect to Internet")
        } else if (error is ConnectException) {
            errorMessage.postValue("Not Connect to Internet")
        } else if (error is UnknownHostException) {
            errorMessage.postValue("Not Connect to Internet")
        } else if (error is IOException) {
            errorMessage.postValue("Not Connect to Internet")
        } else if (error is UnknownServiceException) {
            errorMessage.postValue("Not Connect to Internet")
        } else if (error is JsonSyntaxException) {
            // checked before RuntimeException, which JsonSyntaxException extends
            errorMessage.postValue("Something Went Wrong API is not responding properly!")
        } else if (error is RuntimeException) {
            // Posts the raw message, which can be null, so observers may receive a null string.
            errorMessage.postValue(error.message)
        } else {
            errorMessage.postValue(error.message)
        }
    }
}
