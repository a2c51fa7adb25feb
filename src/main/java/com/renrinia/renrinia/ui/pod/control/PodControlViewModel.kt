/*
 * Two independent remote flows feed this view model: getChatRoom maps the chat rooms from the
 * Peldavik API into chatList, and addChatParticipant sends a participant request for a hotel and,
 * only if it succeeds, registers the Peldavik user through createChatUser. The loading flag from
 * the base class is raised and lowered only around the participant request. Requests run on IO
 * schedulers, so every result reaches its LiveData through postValue. RxJava 2 disposables are
 * collected in compositeDisposable, while the RxJava 1 chat-room subscription is held on its own
 * field, and onCleared releases both.
 */
package com.renrinia.renrinia.ui.pod.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.ChatEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.peldavik.sdk.Peldavik
import com.peldavik.sdk.data.model.PeldavikAccount
import com.peldavik.sdk.data.remote.PeldavikApi

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import rx.schedulers.Schedulers

/**
 * Links the signed-in user to a hotel's chat, then registers them with Peldavik. isUserCreated
 * reports when registration completes.
 */
class PodControlViewModel : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Only ever set to true, on a successful Peldavik registration; a failure never posts false,
     * so observers see either no value or true.
     */
    private val isAddedData = MutableLiveData<Boolean>()
    val isUserCreated: LiveData<Boolean> get() = isAddedData

    val chatList: LiveData<List<ChatEntity>> get() = chatListData
    private val chatListData = MutableLiveData<List<ChatEntity>>()
    private var chatRoomSubscription: rx.Subscription? = null

    fun getChatRoom() {
        // The result arrives on the IO scheduler thread, which is why the list is posted rather
        // than set directly.
        chatRoomSubscription = PeldavikApi.getInstance().getChatRooms(1,100,true)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Each room becomes one ChatEntity in response order, holding its id, name, the
                // last comment's sender and message, and its avatar URL; an empty response posts
                // an empty list.
                val chatList = ArrayList<ChatEntity>()
                for (chat in it) {
                    val chatData = ChatEntity(
                        chat.id,
                        chat.name,
                        chat.lastComment.sender,
                        chat.lastComment.message,
                        chat.avatarUrl
                    )
                    chatList.add(chatData)
                }

                chatListData.postValue(chatList)
            },{
                // On failure chatListData is left untouched, so observers keep whatever list they
                // last received.
                ErrorHelper.handleError(it)
            })
    }

    fun addChatParticipant(hotelId: Int, username: String, userId: String) {
        // The flag is cleared in both the success and the error branch, so it cannot stay raised
        // after the request ends.
        isLoadingData().postValue(true)
        remoteRepository.addChatParticipant(hotelId)
            .subscribeOn(ioThread)
            .subscribe({
                isLoadingData().postValue(false)
                // The Peldavik user is registered only after the participant request succeeds. A
                // failed request never reaches registration.
                createChatUser(username, userId)
            },{
                isLoadingData().postValue(false)
                ErrorHelper.handleError(it)
            }).addTo(compositeDisposable)
    }

    private fun createChatUser(username: String, userId: String) {
        val userInfo = sessionHelper.getUserInfo()
        // The avatar is passed only when the profile picture URL is non-null and not blank; a
        // value of "   " trims to nothing, so null is sent instead.
        val avatarUrl = if (userInfo?.profilePictureUrl != null && userInfo.profilePictureUrl!!.trim() != "")
            userInfo.profilePictureUrl else null

        Peldavik.setUser(username, userId)
            .withUsername(userInfo?.name)
            .withAvatarUrl(avatarUrl)
            .save(object: Peldavik.SetUserListener {
                override fun onSuccess(peldavikAccount: PeldavikAccount) {
                    isAddedData.postValue(true)
                }

                override fun onError(throwable: Throwable) {
                    ErrorHelper.handleError(throwable)
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a participant or chat-room request still in flight when the ViewModel goes away.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        // Kept apart from compositeDisposable because the chat-room call returns an RxJava 1
        // Subscription, which the RxJava 2 container cannot hold.
        chatRoomSubscription?.unsubscribe()
    }

    private fun Disposable.addTo(disposable: CompositeDisposable) {
        disposable.add(this)
    }
}
