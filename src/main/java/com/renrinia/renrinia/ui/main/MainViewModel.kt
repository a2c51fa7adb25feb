/*
 * Supplies the main screen with vouchers, announcements, the user account and hotels grouped by
 * city, each drawn from a local copy and a network copy. Every public getter builds a
 * MediatorLiveData that forwards whichever of its two sources posts, so a cached value can appear
 * first and a later post replaces it. The private helpers subscribe to repository streams, post
 * results with postValue so background threads can deliver them, and pass errors to ErrorHelper.
 * Every subscription goes into one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.renrinia.renrinia.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.hotel.GroupingHotel
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.koin.provideRetrySubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class MainViewModel : BaseViewModel() {

    /**
     * Holds every Rx subscription the getters start so onCleared can stop them together; each
     * getter call adds fresh subscriptions rather than reusing earlier ones.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both sources write into the same mediator, so observers see whichever source posted last; a
     * failing source posts nothing and leaves the other's value in place.
     */
    fun getVouchers(): LiveData<List<VoucherEntity>> {
        val data = MediatorLiveData<List<VoucherEntity>>()
        data.addSource(getLocalVouchers()) { data.value = it }
        data.addSource(getRemoteVouchers()) { data.value = it }
        return data
    }

    /**
     * The request runs through the scheduler provider's withOAuth transformer; on error nothing is
     * posted, so the returned LiveData stays without a value.
     */
    private fun getRemoteVouchers(): LiveData<List<VoucherEntity>> {
        val data = MutableLiveData<List<VoucherEntity>>()
        dataRepository.getAllVoucher()
            .compose(schedulerProvider.withOAuth())
            .subscribe({
                data.postValue(it)
            }, {
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    /**
     * Reads stored vouchers on the io scheduler; postValue is required because the result arrives
     * off the main thread.
     */
    private fun getLocalVouchers(): LiveData<List<VoucherEntity>> {
        val data = MutableLiveData<List<VoucherEntity>>()
        localRepository.voucherRepo.getAllData()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                data.postValue(it)
            }, {
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    /**
     * Same local-plus-network merge as getVouchers, applied to announcements.
     */
    fun getAnnouncements(): LiveData<List<AnnouncementEntity>> {
        val data = MediatorLiveData<List<AnnouncementEntity>>()
        data.addSource(getLocalAnnouncements()) {
            data.value = it
        }
        data.addSource(getRemoteAnnouncements()) {
            data.value = it
        }
        return data
    }

    private fun getLocalAnnouncements(): LiveData<List<AnnouncementEntity>> {
        val data = MutableLiveData<List<AnnouncementEntity>>()
        localRepository.announcementRepo.getAllData()
            .subscribeOn(schedulerProvider.ioThread)
            .subscribe({
                data.postValue(it)
            }, {
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    private fun getRemoteAnnouncements(): LiveData<List<AnnouncementEntity>> {
        val data = MutableLiveData<List<AnnouncementEntity>>()
        dataRepository.getAnnouncements()
            .compose(schedulerProvider.withOAuth())
            .subscribe({
                data.postValue(it)
            }, {
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    fun getUserAccount(): LiveData<AccountEntity> {
        val data = MediatorLiveData<AccountEntity>()
        data.addSource(getLocalAccount()) {
            data.value = it
        }
        data.addSource(getNetworkAccount()) {
            data.value = it
        }
        return data
    }

    private fun getLocalAccount(): LiveData<AccountEntity> {
        val data = MutableLiveData<AccountEntity>()
        // The session's stored user info is posted directly with no Rx stream, so nothing is added
        // to compositeDisposable here.
        data.postValue(sessionHelper.getUserInfo())
        return data
    }

    /**
     * Network account fetch with the same success and error handling as the other remote helpers.
     */
    private fun getNetworkAccount(): LiveData<AccountEntity> {
        val data = MutableLiveData<AccountEntity>()
        dataRepository.getNetworkAccount()
            .compose(schedulerProvider.withOAuth())
            .subscribe({
                data.postValue(it)
            }, {
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    /**
     * Both hotel sources pass their lists through setupSortedDataHotel, so observers get the same
     * grouped, sorted shape from either one.
     */
    fun getHotels(): LiveData<List<GroupingHotel>> {
        val data = MediatorLiveData<List<GroupingHotel>>()
        data.addSource(getAllHotelFromLocal()) {
            data.value = it
        }
        data.addSource(getAllHotelFromNetwork()) {
            data.value = it
        }
        return data
    }

    private fun getAllHotelFromNetwork(): LiveData<List<GroupingHotel>> {
        val data = MutableLiveData<List<GroupingHotel>>()
        dataRepository.getListHotel()
            .compose(schedulerProvider.withOAuth())
            .subscribe({
                data.postValue(setupSortedDataHotel(it))
            }, {
                provideRetrySubject().observeOn(schedulerProvider.ioThread)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    private fun getAllHotelFromLocal(): LiveData<List<GroupingHotel>> {
        val data = MutableLiveData<List<GroupingHotel>>()
        // Subscribes on Schedulers.io() directly, not on schedulerProvider.ioThread as the other
        // local reads do.
        localRepository.hotelRepo.getAllHotel()
            .subscribeOn(Schedulers.io())
            .subscribe({
                data.postValue(setupSortedDataHotel(it))
            }, {
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
        return data
    }

    /**
     * Rebuilds each hotel with only hotelId, name, a normalised city and pictureUrl, then groups
     * by city. For example, cities "Jakarta Selatan", "Kota Bandung" and "Bandung" become
     * "Jakarta", "Bandung" and "Bandung", giving a Bandung group of two hotels and a Jakarta group
     * of one.
     */
    private fun setupSortedDataHotel(response: List<HotelEntity>): List<GroupingHotel> {
        val listHotel = mutableListOf<HotelEntity>()

        // All Jakarta areas are merged into one city; other cities lose their "Kota " prefix
        for (i in response.indices) {
            // The match ignores case and position, so "DKI JAKARTA" also maps to "Jakarta"; a null
            // city fails the check and stays null in the else branch.
            if (response[i].city?.lowercase(Locale.getDefault())
                    ?.contains("jakarta") == true
            ) {
                listHotel.add(
                    HotelEntity(
                        hotelId = response[i].hotelId,
                        name = response[i].name,
                        city = "Jakarta",
                        pictureUrl = response[i].pictureUrl
                    )
                )
            } else {
                // replace strips every occurrence of the case-sensitive text "Kota ", so "kota
                // Bandung" keeps its prefix.
                listHotel.add(
                    HotelEntity(
                        hotelId = response[i].hotelId,
                        name = response[i].name,
                        city = response[i].city?.replace("Kota ", ""),
                        pictureUrl = response[i].pictureUrl
                    )
                )
            }
        }

        val groupHotels = ArrayList<GroupingHotel>()
        // Only the distinct keys are taken here, in first-seen order, and null is included if any
        // hotel lacks a city.
        val cities = listHotel.groupBy { it.city }.keys.toList()
        for (i in cities.indices) {
            // Each group re-filters the whole list, so the work grows with hotels times cities; a
            // hotel lands in exactly one group because its city equals exactly one key.
            groupHotels.add(GroupingHotel(
                cities[i],
                listHotel.filter { it.city == cities[i] }
            ))
        }

        // String ordering is case-sensitive, and a null city sorts before all others.
        return groupHotels.sortedBy { it.city }
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, RxJava's CompositeDisposable disposes any Disposable added later at once,
        // so streams started after clearing do not keep running.
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    /**
     * Lets each subscribe chain register its Disposable inline at the end of the chain.
     */
    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }
}
