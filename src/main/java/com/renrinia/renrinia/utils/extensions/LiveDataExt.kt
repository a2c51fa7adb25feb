/*
 * Observes LiveData with a lifecycle owner and drops null values before they reach the action. The
 * second function is the same call with the owner passed in, under its own JVM name so that it
 * does not clash with the extension.
 */
package com.renrinia.renrinia.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Runs action for each non-null value while this owner is at least started.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer { it?.let { value -> action(value) } })
}

@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (t: T) -> Unit) =
    owner.observe(liveData, action)
