/*
 * Sends debug, error and verbose messages to whatever Timber trees the app has planted.
 */
package com.renrinia.renrinia.utils.logger

import timber.log.Timber

object AppLogger {

    fun d(message: String) = Timber.d(message)

    fun e(message: String) = Timber.e(message)

    fun v(message: String) = Timber.v(message)
}
