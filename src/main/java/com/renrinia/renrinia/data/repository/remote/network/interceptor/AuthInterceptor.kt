/*
 * Adds an Authorization header to every request passing through the OkHttp chain, choosing Basic
 * client credentials or a Bearer access token according to the type fixed at construction.
 */
package com.renrinia.renrinia.data.repository.remote.network.interceptor

import com.renrinia.renrinia.data.session.SessionHelper
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * "basic" signs each request with the app's client credentials from the server config (the
 * token calls); any other type sends the stored access token as a bearer token.
 */
class AuthInterceptor(private val authType: String) : Interceptor {

    private val session = SessionHelper()

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = if (authType == "basic") {
            // The server config must already be stored, because !! throws when it is absent and
            // the request then fails. Credentials.basic Base64-encodes the id and secret joined by
            // a colon.
            val config = session.getServerConfigData()!!
            Credentials.basic(config.clientId, config.clientSecret)
        } else {
            "Bearer ${session.getTokenSession()?.accessToken}"
        }
        // header replaces any Authorization value the request already carries instead of adding a
        // second one.
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
    }
}
