/*
 * Supplies RxJava transformers that run upstream work on the io scheduler and, for UI-bound
 * streams, deliver results on the Android main thread. Several Observable variants also pass each
 * error to ErrorHelper and use retryWhen so that the stream resubscribes whenever the shared
 * subject from provideRetrySubject emits, letting code outside the stream trigger the retry. The
 * private helpers turn a throwable into a user-facing message and post it as a local broadcast on
 * an ERROR action, with sendBroadcastRetry also setting a retryConnect flag.
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renrinia.renrinia.koin.appInstance
import com.renrinia.renrinia.koin.provideRetrySubject
import com.google.gson.JsonSyntaxException
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * Class provides list of schedulers that can be used with RxJava2.
 */
class SchedulerProvider {

    /**
     * Get io scheduler - can be used to perform background/non-UI tasks.
     *
     * @return Scheduler
     */
    val ioThread: Scheduler
        get() = Schedulers.io()
    /**
     * Returns the same io scheduler as the property, as a function call.
     */
    fun getIOThread() = ioThread

    /**
     * Get main thread scheduler - can be used to perform UI tasks.
     *
     * @return mainThread
     */
    private val mainThread: Scheduler
        get() = AndroidSchedulers.mainThread()

    /**
     * Subscribes on the io scheduler and observes on the main thread.
     *
     * @param <T> : Type
     * @return ObservableTransformer
     */
    fun <T> ioToMainObservableScheduler(): ObservableTransformer<T, T> {
        // subscribeOn sets where the subscription, and so the upstream work, runs; observeOn moves
        // every downstream emission to the main thread, so subscribers may touch views.
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(ioThread)
                .observeOn(mainThread)
        }
    }

    fun <T> ioWithRetry(): ObservableTransformer<T, T> {
        // doOnError only observes the error, which still reaches retryWhen, so ErrorHelper sees
        // every failed attempt and not just the last one.
        return ObservableTransformer { observable ->
            observable.subscribeOn(ioThread)
                .doOnError { ErrorHelper.handleErrorWithRetry(it) }
                .retryWhen {
                    // The handler ignores its errors stream, so a failure does not retry by
                    // itself; the stream waits until the retry subject emits, and observeOn makes
                    // that resubscription start on the io scheduler rather than on the thread that
                    // emitted.
                    provideRetrySubject().observeOn(ioThread)
                }
        }
    }

    /**
     * Builds the same pipeline as ioWithRetry.
     */
    fun <T> withOAuth(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(ioThread)
                .doOnError {
                    ErrorHelper.handleErrorWithRetry(it)
                }
                .retryWhen {
                    provideRetrySubject().observeOn(ioThread)
                }
        }
    }

    fun <T> subsOnIoObservableWithDoOnError(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(ioThread)
                .doOnError {
                    // Without retryWhen the error goes on to the subscriber after ErrorHelper has
                    // handled it.
                    ErrorHelper.handleError(it)
                }
        }
    }

    /**
     * Builds the same pipeline as ioWithRetry.
     */
    fun <T> subsOnIoObservableWithDoOnErrorRetry(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(ioThread)
                .doOnError {
                    ErrorHelper.handleErrorWithRetry(it)
                }
                .retryWhen {
                    provideRetrySubject().observeOn(ioThread)
                }
        }
    }

    /**
     * Same thread switch as the Observable version, with no error handling.
     */
    fun <T> ioToMainSingleScheduler(): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream.subscribeOn(ioThread)
                .observeOn(mainThread)
        }
    }

    fun ioToMainCompletableScheduler(): CompletableTransformer {
        return CompletableTransformer { upstream ->
            upstream.subscribeOn(ioThread)
                .observeOn(mainThread)
        }
    }

    /**
     * observeOn on a Flowable keeps backpressure by buffering items before the main thread takes
     * them.
     */
    fun <T> ioToMainFlowableScheduler(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(ioThread)
                .observeOn(mainThread)
        }
    }

    fun <T> ioToMainMaybeScheduler(): MaybeTransformer<T, T> {
        return MaybeTransformer { upstream ->
            upstream.subscribeOn(ioThread)
                .observeOn(mainThread)
        }
    }


    private fun handleError(throwable: Throwable) {
        var message = "Something went wrong"
        // Branches are tested top down; a null message in the last two branches becomes the text
        // "null".
        when (throwable) {
            is HttpException -> {
                message = when (throwable.code()) {
                    503 -> "Service Unavailable"
                    404 -> "Not Found"
                    400 -> "Bad Request"
                    401 -> "Unauthorized User"
                    // A 500 keeps the generic default; for example, 404 gives "Not Found" and 418
                    // falls to else with the default.
                    500 -> message
                    else -> message
                }

                sendBroadcastMessage(message)
            }
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException,
            is IOException,
            is UnknownServiceException
            -> sendBroadcastMessage("Not Connect to Internet")
            is JsonSyntaxException -> {
                // This branch must come before RuntimeException, since Gson's JsonSyntaxException
                // is a RuntimeException; the network branch above matches any IOException,
                // subclasses included.
                message = "Something Went Wrong!"
                sendBroadcastMessage(message)
            }
            is RuntimeException -> sendBroadcastMessage(throwable.message.toString())
            else -> sendBroadcastMessage(throwable.message.toString())
        }
    }

    private fun sendBroadcastRetry(message: String) {
        // Receivers must register for this exact action string to get the message.
        val intent = Intent("com.renrinia.renrinia.action.ERROR")
        intent.putExtra("message", message)
        // The retryConnect extra is what lets a receiver tell this broadcast apart from a plain
        // error message.
        intent.putExtra("retryConnect", true)
        LocalBroadcastManager.getInstance(appInstance).sendBroadcast(intent)
    }

    private fun sendBroadcastMessage(message: String) {
        val intent = Intent("com.renrinia.renrinia.action.ERROR")
        intent.putExtra("message", message)
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(appInstance).sendBroadcast(intent)
    }
}
