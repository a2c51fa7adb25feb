/*
 * Runs a hotel search and exposes the result, a loading flag and an error message as LiveData.
 * getSearchHotel posts loading, then either the result or an error. HTTP errors with a JSON body
 * are parsed for their message and sent, along with the request URL and body, to postToFirebase.
 * Other HTTP errors are recorded in Crashlytics and shown as a generic message. Non-HTTP errors go
 * to the shared ErrorHelper instead, and no message is posted.
 */
package com.renrinia.renrinia.ui.hotel.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ApiError
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.bodyToString
import com.renrinia.renrinia.utils.extensions.postToFirebase
import com.renrinia.renrinia.utils.services.firebase.Crashlytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

class HotelDetailViewModel : BaseViewModel() {
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val searchResultData = MutableLiveData<SearchResultEntity>()

    /**
     * Public and mutable, so views can write it as well as observe it; this class sets it true
     * when a request starts and false when it ends.
     */
    val isLoadingHotel = MutableLiveData<Boolean>()
    private val hotelErrorMessage = MutableLiveData<String>()

    val searchHotelData: LiveData<SearchResultEntity> get() = searchResultData
    fun showErrorMessage(): LiveData<String> = hotelErrorMessage
    /**
     * Returns the same LiveData exposed by searchHotelData, not a per-call stream, so every caller
     * sees the latest search. Each call starts a new request without cancelling earlier ones.
     */
    fun getSearchHotel(searchPodEntity: SearchPodEntity): LiveData<SearchResultEntity> {
        isLoadingHotel.postValue(true)
        dataRepository.getSearchHotel(searchPodEntity)
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                isLoadingHotel.postValue(false)
                searchResultData.postValue(it)
            }, {
                isLoadingHotel.postValue(false)

                if (it is HttpException) {
                    // Read once into a string; later checks reuse this text instead of reading the
                    // body again.
                    val stringError = it.response()?.errorBody()?.string()
                    // Taken from the raw OkHttp response so the failing URL can be attached to the
                    // Firebase report.
                    val urlRequest = it.response()?.raw()?.request?.url.toString()

                    var data: ApiError? = null
                    if (CommonUtils.isJSONValid(stringError)) {
                        data = ErrorHelper.gson.fromJson(stringError, ApiError::class.java)
                        postToFirebase(urlRequest, stringError.toString(), it.response()?.raw()?.request?.body?.bodyToString().toString())
                    } else {
                        Crashlytics.recordError(it)
                    }

                    // The JSON check is repeated so the message follows the same branch: a body
                    // like "<html>" gives "Something went wrong", a JSON body gives its message
                    // field.
                    val errorMessage = if (CommonUtils.isJSONValid(stringError)) {
                        data?.message.toString()
                    } else {
                        "Something went wrong"
                    }

                    hotelErrorMessage.postValue(errorMessage)

                } else {
                    // Errors with no HTTP response, such as a dropped connection, post no message
                    // to hotelErrorMessage.
                    ErrorHelper.handleError(it)
                }
            }).addTo(compositeDisposable)
        // Returned before the request finishes; the result arrives later through postValue.
        return searchResultData
    }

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
