/*
 * Retrofit factory that wraps each adapter from the standard RxJava2 factory in
 * RxRetryCallAdapter.
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxRetryCallAdapterFactory :CallAdapter.Factory(){
    private val originalFactory = RxJava2CallAdapterFactory.create()
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null here means the RxJava2 factory declined this return type, and Retrofit moves on
        // to its next factory.
        val adapter = originalFactory.get(returnType,annotations,retrofit) ?: return null
        return RxRetryCallAdapter(adapter)
    }
    companion object{
        fun create(): CallAdapter.Factory = RxRetryCallAdapterFactory()
    }
}
