/*
 * Helpers for failed network calls: turning an OkHttp request body into text, and writing failed
 * REST and GraphQL calls to the error log.
 */
package com.renrinia.renrinia.utils.extensions

import okhttp3.RequestBody
import okio.Buffer
import timber.log.Timber

fun RequestBody.bodyToString(): String {
    val buffer = Buffer()
    // writeTo copies the whole body into the in-memory Buffer, which is then read back as UTF-8
    // text.
    writeTo(buffer)
    return buffer.readUtf8()
}

/**
 * Reports a failed REST call. No Firebase is served, so the report goes to the log.
 */
fun postToFirebase(url: String, responseBody: String, requestBody: String) =
    Timber.e("API error %s: %s; request %s", url, responseBody, requestBody)

/**
 * Reports a failed GraphQL call, to the log as above.
 */
fun postGqlToFirebase(query: String, variables: String, response: String) =
    Timber.e("GQL error %s; variables %s: %s", query, variables, response)
