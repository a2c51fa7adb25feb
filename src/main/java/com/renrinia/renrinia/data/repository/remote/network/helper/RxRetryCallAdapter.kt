/*
 * Passes each Retrofit call through the wrapped RxJava adapter and, depending on the reactive type
 * it returns, adds two things: every failure is logged and broadcast locally as a short message,
 * and the failed source is subscribed again each time provideRetrySubject emits. responseType
 * delegates unchanged.
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renrinia.renrinia.koin.appInstance
import com.renrinia.renrinia.koin.provideRetrySubject

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

import timber.log.Timber

/**
 * Wraps the Rx call adapter so that errors are broadcast locally and the
 * call is re-subscribed whenever the shared retry subject emits.
 */
class RxRetryCallAdapter<R>(
    private val originalAdapter: CallAdapter<R, *>
) : CallAdapter<R, Any> {

    /**
     * doOnError comes before retryWhen, so every failed attempt broadcasts, including attempts
     * made after a retry. The handlers ignore the errors they are given. A failure waits for the
     * retry source to emit, and the call completes or fails when that source does.
     */
    override fun adapt(call: Call<R>): Any {
        return when (val result = originalAdapter.adapt(call)) {
            is Completable -> result
                .doOnError { sendBroadcast(it) }
                .retryWhen {
                    // Completable, Single and Maybe need a Flowable handler. LATEST keeps only the
                    // newest pending retry signal.
                    provideRetrySubject()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(Schedulers.io())
                }
            is Single<*> -> result
                .doOnError { sendBroadcast(it) }
                .retryWhen {
                    provideRetrySubject()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(Schedulers.io())
                }
            is Maybe<*> -> result
                .doOnError { sendBroadcast(it) }
                .retryWhen {
                    provideRetrySubject()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(Schedulers.io())
                }
            is Observable<*> -> result
                .doOnError { sendBroadcast(it) }
                .retryWhen {
                    // Observable.retryWhen accepts an Observable handler, so no conversion is
                    // needed.
                    provideRetrySubject()
                        .observeOn(Schedulers.io())
                }
            is Flowable<*> -> result
                .doOnError { sendBroadcast(it) }
                .retryWhen {
                    provideRetrySubject().toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(Schedulers.io())
                }
            else -> {
                // Types not matched above are returned untouched, with no broadcast and no retry.
                result
            }
        }
    }

    override fun responseType(): Type {
        // Retrofit then converts response bodies exactly as it would without the wrapper.
        return originalAdapter.responseType()
    }


    private fun sendBroadcast(throwable: Throwable) {
        Timber.e(throwable)
        val intent = Intent("com.renrinia.renrinia.action.ERROR")
        // For example, HTTP 404 gives "Not Found" and 500 gives the generic text. Any IOException,
        // which includes the four subtypes listed, gives the connectivity text.
        val message = when(throwable){
            is HttpException ->{
                when(throwable.code()){
                    400 -> "Bad Request"
                    404 -> "Not Found"
                    else -> "Something went wrong"
                }
            }
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException,
            is IOException,
            is UnknownServiceException ->{
                "Not Connect to Internet"
            }
            else -> "Something went wrong"
        }
        intent.putExtra("message",message)
        LocalBroadcastManager.getInstance(appInstance).sendBroadcast(intent)
    }
}
