/*
 * Sets up process-wide services once, when Android creates the Application. It stores itself in
 * appInstance for code without a Context, plants a debug Timber tree, and starts Koin with the
 * app, Room, repository and view-model modules before any injected class can be requested.
 * Analytics setup runs last.
 */
package com.renrinia.renrinia

import android.app.Application
import com.renrinia.renrinia.data.repository.repoModule
import com.renrinia.renrinia.data.repository.roomModule
import com.renrinia.renrinia.koin.appInstance
import com.renrinia.renrinia.koin.appModule
import com.renrinia.renrinia.koin.viewModelModule
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        // AppLogger and the Crashlytics front write through Timber.
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@App)
            modules(listOf(appModule, roomModule, repoModule, viewModelModule))
        }
        // Mixpanel builds its instance on first use, after the splash has stored the config
        // holding the token.
        Mixpanel.initMixPanel(this)
    }
}
