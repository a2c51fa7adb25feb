/*
 * Loads pod search results from dataRepository and exposes them as LiveData. Each request is added
 * to compositeDisposable, and onCleared disposes it so pending work stops when the ViewModel is
 * cleared.
 */
package com.renrinia.renrinia.ui.pod.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SelectPodViewModel : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val searchResultData: MutableLiveData<SearchResultEntity> = MutableLiveData()
    private val isLoadingHotel: MutableLiveData<Boolean> = MutableLiveData()

    fun getSearchHotelData(): LiveData<SearchResultEntity> {
        return searchResultData
    }

    /**
     * Returns the same LiveData as getSearchHotelData. Each call starts another request, and each
     * result is posted when it arrives.
     */
    fun getSearchHotel(searchPodEntity: SearchPodEntity): LiveData<SearchResultEntity> {
        isLoadingHotel.postValue(true)
        dataRepository.getSearchHotel(searchPodEntity).subscribeOn(ioThread).subscribe({
            // postValue is used because no observeOn is applied, so these callbacks can run off
            // the main thread.
            isLoadingHotel.postValue(false)
            searchResultData.postValue(it)
        }, {
            isLoadingHotel.postValue(false)
            ErrorHelper.handleError(it)
        }).addTo(compositeDisposable)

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
