/*
 * Holds the account screen's state: profile edits, password changes, photo and ID card uploads,
 * and loading the user's account. Each call builds a request, runs it on the IO thread and tracks
 * it in one CompositeDisposable, which onCleared disposes. Results arrive through LiveData set
 * with postValue, so they can be written from background threads. Failures go to ErrorHelper, and
 * only the uploads also post false. The account comes from two places: the stored session and the
 * network.
 */
package com.renrinia.renrinia.ui.main.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.koin.provideRetrySubject

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AccountViewModel : BaseViewModel() {
    /**
     * Holds every request this ViewModel starts, so onCleared can cancel any that are still
     * pending at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private val profileData = MutableLiveData<AccountEntity>()
    private val baseResponseData = MutableLiveData<Boolean>()

    private var updateProfileData = MutableLiveData<Boolean>()
    fun updateProfileStatus(): LiveData<Boolean> = updateProfileData
    fun uploadImageStatus(): LiveData<Boolean> = baseResponseData

    private var updatePassword = MutableLiveData<Boolean>()
    val updatePasswordData: LiveData<Boolean> = updatePassword

    fun getProfileData(): LiveData<AccountEntity> = profileData

    fun updateProfile(
        name: String,
        email: String,
        phone: String
    ) {
        val body = HashMap<String, String>()
        body["name"] = name
        body["email"] = email
        // Throws if the session has no user, so this must only be called after login.
        val accountEntity = sessionHelper.userInfo!!
        // A verified number overrides the argument: with stored "0812" verified and phone "0899",
        // "0812" is sent; if it is unverified, "0899" is sent.
        if (accountEntity.isTelephoneVerified){
            body["telephone"] = accountEntity.telephone.toString()
        }else{
            body["telephone"] = phone
        }


        compositeDisposable.add(
            remoteRepository.updateProfile(body)
                .subscribeOn(ioThread)
                .subscribe({
                    // Posts only on success; on error this LiveData stays unchanged and does not
                    // get false.
                    updateProfileData.postValue(true)
                }, {
                    ErrorHelper.handleError(it)
                })
        )
    }

    /**
     * Sends the old and new password through the same update call that profile edits use.
     */
    fun updatePassword(oldPassword: String, newPassword: String) {
        val body = HashMap<String, String>()
        body["oldPassword"] = oldPassword
        body["password"] = newPassword
        // Turned off on both success and error, so the loading indicator always clears once the
        // request ends.
        isLoadingData.postValue(true)
        compositeDisposable.add(
            remoteRepository.updateProfile(body)
                .subscribeOn(ioThread)
                .subscribe({
                    isLoadingData.postValue(false)
                    updatePassword.postValue(true)
                }, {
                    isLoadingData.postValue(false)
                    ErrorHelper.handleError(it)
                })
        )
    }

    /**
     * Image and ID card uploads share baseResponseData, so a success (true) or failure (false) from
     * either shows on both returned LiveData and on uploadImageStatus.
     */
    fun uploadImageProfile(imageFile: File): LiveData<Boolean> {
        val reqBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("files[]", imageFile.name, reqBody)
        compositeDisposable.add(
            remoteRepository.uploadImage(part)
                .subscribeOn(ioThread)
                .subscribe({
                    baseResponseData.postValue(true)
                }, {
                    baseResponseData.postValue(false)
                    ErrorHelper.handleError(it)
                })
        )
        return baseResponseData
    }

    /**
     * Builds the same multipart body as uploadImageProfile, but sends it to the ID card endpoint.
     */
    fun uploadIdCard(imageFile: File): LiveData<Boolean> {
        val reqBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("files[]", imageFile.name, reqBody)
        compositeDisposable.add(
            remoteRepository.uploadIdCard(part)
                .subscribeOn(ioThread)
                .subscribe({
                    baseResponseData.postValue(true)
                }, {
                    baseResponseData.postValue(false)
                    ErrorHelper.handleError(it)
                })
        )
        return baseResponseData
    }

    /**
     * Each call makes a new mediator over fresh sources, so it starts a new network fetch. The
     * session value comes first and the network value replaces it when it arrives, though only
     * while the result is observed.
     */
    fun getUserAccount(): LiveData<AccountEntity> {
            val result = MediatorLiveData<AccountEntity>()
            result.addSource(localAccount) { value -> result.value = value }
            result.addSource(networkAccount) { value -> result.value = value }
            return result
        }
    // Get User Account from the local session
    private val localAccount: LiveData<AccountEntity>
        get() {
            val liveData = MutableLiveData<AccountEntity>()
            liveData.postValue(sessionHelper.userInfo)
            return liveData
        }

    // Get User Account from Network API
    private val networkAccount: LiveData<AccountEntity>
        get() {
            val liveData = MutableLiveData<AccountEntity>()
            compositeDisposable.add(
                dataRepository.getNetworkAccount()
                    .compose(schedulerProvider.withOAuth())
                    .subscribe({ accountEntity ->
                        liveData.postValue(accountEntity)
                    }) { throwable ->
                        provideRetrySubject()
                            .observeOn(schedulerProvider.ioThread)
                        ErrorHelper.handleError(throwable)
                    }
            )
            return liveData
        }


    override fun onCleared() {
        super.onCleared()
        // Cancels pending requests so their callbacks no longer post into LiveData after the
        // ViewModel is gone.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
