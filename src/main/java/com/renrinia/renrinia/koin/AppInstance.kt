package com.renrinia.renrinia.koin

import android.content.Context

/**
 * Call form of appInstance. It lives in its own file, because in AppModule.kt its JVM name would
 * clash with the property getter.
 */
fun getAppInstance(): Context = appInstance
