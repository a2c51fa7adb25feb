/*
 * Callback contract splitting results into success, error message and throwable.
 */
package com.renrinia.renrinia.data.repository

interface GqlSource<T> {
    fun onSuccess(response: T)

    fun onError(message: String)

    fun onThrowable(throwable: Throwable)
}
