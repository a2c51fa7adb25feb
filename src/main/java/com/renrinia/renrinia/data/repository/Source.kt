/*
 * Callback contract for reporting an outcome: a typed result on success, or a Throwable on
 * failure.
 */
package com.renrinia.renrinia.data.repository

interface Source<T> {
    fun onSuccess(response: T)
    fun onError(throwable: Throwable)
}
