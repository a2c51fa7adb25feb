/*
 * Errors go to Timber at error level with their stack trace, the user profile is logged by account
 * id alone, and plain messages are logged at info level.
 */
package com.renrinia.renrinia.utils.services.firebase

import com.renrinia.renrinia.data.model.response.AccountEntity
import timber.log.Timber

/**
 * Crash reporting front. Firebase Crashlytics is not served, so reports go to the log.
 */
object Crashlytics {

    fun recordError(throwable: Throwable) = Timber.e(throwable)

    fun setUserProfile(accountEntity: AccountEntity) = Timber.i("Crashlytics user %d", accountEntity.id)

    fun setLog(message: String) = Timber.i(message)
}
