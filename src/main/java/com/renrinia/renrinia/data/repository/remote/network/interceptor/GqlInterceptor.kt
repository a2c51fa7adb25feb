package com.renrinia.renrinia.data.repository.remote.network.interceptor

import okhttp3.Interceptor

/**
 * The GraphQL calls act on the user's reservations and payments, so they carry the same bearer
 * token as the REST calls.
 */
class GqlInterceptor : Interceptor by AuthInterceptor("bearer")
