/*
 * Holds app-wide objects: the Application context in appInstance, one retry subject shared by
 * every retrying call, and a Koin module of singletons that callers obtain by injection.
 */
package com.renrinia.renrinia.koin

import android.content.Context
import com.renrinia.renrinia.data.repository.remote.network.NetworkConfig
import com.renrinia.renrinia.data.repository.remote.network.helper.SchedulerProvider
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.utils.thread.AppExecutors
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.koin.dsl.module

/**
 * The Application context, set first thing in App.onCreate.
 */
lateinit var appInstance: Context

// One subject for the whole app: every call waiting in retryWhen resubscribes when it emits.
private val retrySubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()

/**
 * Always returns the same subject. PublishSubject keeps no history, so an emission made while no
 * call waits in retryWhen is dropped. toSerialized lets onNext come from several threads.
 */
fun provideRetrySubject(): Subject<Unit> = retrySubject

/**
 * The APIs are built on first request, so the server config must be in SessionHelper by then.
 * Context comes from androidContext.
 */
val appModule = module {
    single { NetworkConfig.apiBasic() }
    single { NetworkConfig.apiBearer() }
    single { NetworkConfig.apiGraphQL() }
    single { AppExecutors() }
    single { SchedulerProvider() }
    single { SessionHelper() }
}
