/*
 * Turns network-call failures into local broadcasts with the action
 * com.renrinia.renrinia.action.ERROR, carrying a message and the flags refreshToken and
 * retryConnect for whatever receiver listens. oAuthHandler serves token calls and sends either a
 * flag or a message. handleError also reports the failure through postToFirebase or Crashlytics,
 * with credentials masked in logged request bodies. handleErrorWithRetry routes every failure
 * through the broadcast that sets both flags.
 */
package com.renrinia.renrinia.data.repository.remote.network.helper

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renrinia.renrinia.koin.getAppInstance
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.bodyToString
import com.renrinia.renrinia.utils.extensions.postToFirebase
import com.renrinia.renrinia.utils.services.firebase.Crashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

object ErrorHelper {

    /**
     * Shared parser for JSON error bodies in both HTTP handlers; it is a public var, so callers
     * can replace it.
     */
    var gson: Gson = Gson()

    /**
     * Form field names whose values are hidden before handleError logs a request body.
     */
    private val maskedFormFields = setOf("password", "refresh_token")

    /**
     * Non-multipart bodies are returned unchanged. Multipart bodies are rebuilt with the same
     * boundary and type, and the parts keep their original order. A part whose Content-Disposition
     * names a masked field keeps its headers, but its content becomes "***". The login form from
     * requestBodyLogin is therefore logged with username intact and password as "***".
     */
    private fun RequestBody.masked(): RequestBody {
        if (this !is MultipartBody) return this
        val builder = MultipartBody.Builder(boundary).setType(type)
        parts.forEach { part ->
            val disposition = part.headers?.get("Content-Disposition").orEmpty()
            // The match includes the quotes, so a field named new_password is not treated as
            // password.
            val hidden = maskedFormFields.any { disposition.contains("name=\"$it\"") }
            builder.addPart(
                if (hidden) MultipartBody.Part.create(part.headers, "***".toRequestBody()) else part
            )
        }
        return builder.build()
    }

    /**
     * Throwables that are neither HttpException nor one of the listed I/O types produce no
     * broadcast at all.
     */
    fun oAuthHandler(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // 500 sends only a message, while every other code sends only refreshToken=true
                // with no message extra.
                when (throwable.code()) {
                    401 -> {
                        LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(
                            Intent("com.renrinia.renrinia.action.ERROR").apply {
                                putExtra("refreshToken", true)
                            }
                        )
                    }
                    500 -> sendBroadcastMessage("Something went wrong")
                    else -> LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(
                        Intent("com.renrinia.renrinia.action.ERROR").apply {
                            putExtra("refreshToken", true)
                        }
                    )
                }
            }
            is SocketTimeoutException, is ConnectException, is UnknownHostException, is IOException,
            is UnknownServiceException -> {
                // All of the listed types are IOException subclasses, so any IOException lands
                // here.
                sendBroadcastMessage("Not Connect to Internet")
            }
        }
    }

    /**
     * Branch order matters: HttpException and JsonSyntaxException are RuntimeException subclasses,
     * so they must come before the RuntimeException branch to be reached.
     */
    fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // OkHttp lets an error body be read only once, so it is kept in this local and
                // reused for parsing, logging and the message.
                val errorBody = throwable.response()?.errorBody()?.string()
                val request = throwable.response()?.raw()?.request
                var apiError: ApiError? = null
                // JSON bodies are reported with the URL, the error body and the masked request
                // body; anything else records the raw throwable instead.
                if (CommonUtils.isJSONValid(errorBody)) {
                    apiError = gson.fromJson(errorBody, ApiError::class.java)
                    postToFirebase(
                        request?.url.toString(),
                        errorBody.toString(),
                        request?.body?.masked()?.bodyToString()
                            .toString()
                    )
                } else {
                    Crashlytics.recordError(throwable)
                }
                // A 401 with body {"message":"Token expired"} broadcasts "Token expired" with both
                // flags set, and a 401 with an HTML body broadcasts "Unauthorized User".
                when (throwable.code()) {
                    401 -> sendBroadcastRefreshToken(
                        if (CommonUtils.isJSONValid(errorBody)) "${apiError?.message}" else "Unauthorized User"
                    )
                    else -> sendBroadcastMessage(
                        if (CommonUtils.isJSONValid(errorBody)) "${apiError?.message}" else "Something went wrong"
                    )
                }
            }
            is SocketTimeoutException, is ConnectException, is UnknownHostException, is IOException,
            is UnknownServiceException -> {
                // Connection failures ask for a retry but explicitly not a token refresh.
                sendBroadcastRetry("Not Connect to Internet")
            }
            is JsonSyntaxException -> {
                sendBroadcastMessage("Something Went Wrong!")
                // Only a fixed text is recorded, not the original exception or its stack.
                Crashlytics.recordError(Throwable("Something Went Wrong! JsonSyntaxException"))
            }
            is RuntimeException -> {
                // A null exception message becomes the text "null" here.
                val message = throwable.message.toString()
                sendBroadcastMessage(message)
                Crashlytics.recordError(Throwable("$message RuntimeException"))
            }
            else -> {
                val message = throwable.message.toString()
                sendBroadcastMessage(message)
                Crashlytics.recordError(Throwable("$message another exception"))
            }
        }
    }

    /**
     * Logs nothing; every branch ends in sendBroadcastRefreshToken, so receivers always get
     * refreshToken and retryConnect set to true.
     */
    fun handleErrorWithRetry(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                val errorBody = throwable.response()?.errorBody()?.string()
                var apiError: ApiError? = null
                if (CommonUtils.isJSONValid(errorBody)) {
                    apiError = gson.fromJson(errorBody, ApiError::class.java)
                }
                // Only 400, 401 and 403 can carry the server's message, and only when the body is
                // valid JSON. Other codes get fixed texts whatever the body holds, so a 403 with a
                // plain-text body yields "Unauthorized User".
                val messageHandle = when (throwable.code()) {
                    400 -> if (CommonUtils.isJSONValid(errorBody)) "${apiError?.message}" else "Something went wrong"
                    401 -> if (CommonUtils.isJSONValid(errorBody)) "${apiError?.message}" else "Unauthorized User"
                    403 -> if (CommonUtils.isJSONValid(errorBody)) "${apiError?.message}" else "Unauthorized User"
                    404 -> "Not Found"
                    500 -> "Something went wrong"
                    503 -> "Service Unavailable"
                    else -> "Something went wrong"
                }
                sendBroadcastRefreshToken(messageHandle)
            }
            is SocketTimeoutException, is ConnectException, is UnknownHostException, is IOException,
            is UnknownServiceException -> {
                sendBroadcastRefreshToken("Not Connect to Internet")
            }
            is JsonSyntaxException -> {
                sendBroadcastRefreshToken("Something Went Wrong!")
            }
            is RuntimeException -> {
                sendBroadcastRefreshToken(throwable.message.toString())
            }
            else -> {
                sendBroadcastRefreshToken(throwable.message.toString())
            }
        }
    }

    /**
     * Sets both flags, asking the receiver to refresh the token and to retry.
     */
    private fun sendBroadcastRefreshToken(message: String) {
        LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(
            Intent("com.renrinia.renrinia.action.ERROR").apply {
                putExtra("message", message)
                putExtra("refreshToken", true)
                putExtra("retryConnect", true)
            }
        )
    }

    /**
     * refreshToken is set to false explicitly, not left absent.
     */
    private fun sendBroadcastRetry(message: String) {
        LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(
            Intent("com.renrinia.renrinia.action.ERROR").apply {
                putExtra("message", message)
                putExtra("refreshToken", false)
                putExtra("retryConnect", true)
            }
        )
    }

    /**
     * Public and carries only the message; neither flag is put on the intent.
     */
    fun sendBroadcastMessage(message: String) {
        LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(
            Intent("com.renrinia.renrinia.action.ERROR").apply {
                putExtra("message", message)
            }
        )
    }

}
