/*
 * Fetches available promos from the remote repository on an IO thread and publishes them through
 * one MutableLiveData. getPromoData and getAllPromoNetwork's return value hand out the same
 * object. A failed request posts an empty list, so the screen still leaves its loading state.
 * Subscriptions are kept in compositeDisposable until onCleared disposes them.
 */
package com.renrinia.renrinia.ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.koin.provideRetrySubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchVoucherViewModel : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val promoListData = MutableLiveData<List<VoucherEntity>>()
    fun getPromoData(): LiveData<List<VoucherEntity>> {
        return promoListData
    }

    fun getAllPromoNetwork(
        checkIn: String,
        checkOut: String,
        hotelId: String,
        roomType: Int,
        size: Int,
        page: Int
    ): LiveData<List<VoucherEntity>> {
        // For example, roomType 2 gives "double", while 0 or 3 gives "single".
        val type: String = if (roomType == 1 || roomType == 2) "double" else "single"
        compositeDisposable.add(
            remoteRepository.getAvailablePromo(
                checkIn,
                checkOut,
                hotelId,
                type,
                1.toString(),
                size.toString(),
                page.toString()
            ).subscribeOn(Schedulers.io())
                .subscribe({
                    // postValue is needed because this callback runs on the IO scheduler, not the
                    // main thread.
                    promoListData.postValue(it.data)
                }, {
                    // The empty list lets the observer hide progress and show the empty layout.
                    promoListData.postValue(emptyList())
                    provideRetrySubject().observeOn(Schedulers.io())
                    ErrorHelper.handleError(it)
                })
        )
        return promoListData
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing ends requests still in flight, so nothing posts to the LiveData after the
        // ViewModel is cleared.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
