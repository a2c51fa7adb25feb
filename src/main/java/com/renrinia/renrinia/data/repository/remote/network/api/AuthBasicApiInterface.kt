/*
 * Declares two token requests sent through the basic-auth client; both POST a caller-built raw
 * body to oauth2/token and emit a nullable TokenEntity.
 */
package com.renrinia.renrinia.data.repository.remote.network.api

import com.renrinia.renrinia.data.model.response.TokenEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthBasicApiInterface {

    @POST("oauth2/token")
    fun getTokenClient(
        @Body grantType : RequestBody
    ) : Observable<TokenEntity?>

    @POST("oauth2/token")
    fun getUserCredential(
        @Body user : RequestBody
    ) : Observable<TokenEntity?>
}
