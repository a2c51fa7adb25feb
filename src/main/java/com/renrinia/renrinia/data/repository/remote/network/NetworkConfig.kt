/*
 * Builds Retrofit service proxies for two backends: a REST server whose base URL is read from the
 * stored session config, reached with either a basic or a bearer auth interceptor, and a GraphQL
 * endpoint at a fixed URL. Every call to apiBasic, apiBearer or apiGraphQL builds a new
 * OkHttpClient and Retrofit instance. All of them share the one trust manager, socket factory and
 * logging interceptor created when the object is first accessed. apiBasic and apiBearer need the
 * session to already hold server config data.
 */
package com.renrinia.renrinia.data.repository.remote.network

import com.renrinia.renrinia.data.repository.remote.network.api.AuthBasicApiInterface
import com.renrinia.renrinia.data.repository.remote.network.api.AuthBearerApiInterface
import com.renrinia.renrinia.data.repository.remote.network.api.GqlApiInterface
import com.renrinia.renrinia.data.repository.remote.network.interceptor.AuthInterceptor
import com.renrinia.renrinia.data.repository.remote.network.interceptor.GqlInterceptor
import com.renrinia.renrinia.data.session.SessionHelper
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkConfig {

    /**
     * Read on every getRetrofitNetwork call, so a changed base URL in the session applies to the
     * next API instance created.
     */
    private val session = SessionHelper()

    // Platform default trust manager, so server certificates are validated
    private val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null KeyStore makes the factory use the platform's default trusted CAs; the cast
            // picks the KeyStore overload of init.
            init(null as KeyStore?)
            // first throws NoSuchElementException if the platform offers no X509TrustManager.
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    private val sslContext: SSLContext = SSLContext.getInstance("SSL").apply {
        // No key managers are given, so no client certificate is presented; OkHttp receives this
        // same trust manager next to the factory.
        init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
    }

    private val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // With NONE the interceptor logs nothing; because every client shares this instance,
        // raising the level affects all three APIs.
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * This is the only spec passed to each client, so a handshake succeeds only with one of these
     * TLS versions and four suites, and plain http URLs are refused since CLEARTEXT is absent.
     */
    private fun sslConnectionSpec(): ConnectionSpec =
        ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA
            )
            .build()

    /**
     * Returns an unbuilt builder; logging is added first, so it sees each request before
     * GqlInterceptor runs and each response after it.
     */
    private fun gqlHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            val interceptor = GqlInterceptor()
            readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .connectionSpecs(listOf(sslConnectionSpec()))
                .addInterceptor(logging)
                .addInterceptor(interceptor)
                .sslSocketFactory(sslSocketFactory, trustManager)
        }
    }

    private fun globalHttpClient(authType: String): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // authType is the literal "basic" or "bearer" passed in by the public factory methods.
            val interceptor = AuthInterceptor(authType)
            readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .connectionSpecs(listOf(sslConnectionSpec()))
                .addInterceptor(logging)
                .addInterceptor(interceptor)
                .sslSocketFactory(sslSocketFactory, trustManager)
        }
    }

    private fun getRetrofitGraphQL(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://gql.example/")
            .client(gqlHttpClient().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun getRetrofitNetwork(authType: String): Retrofit {
        val httpClient = globalHttpClient(authType)
        // The !! throws NullPointerException when no server config is stored, and Retrofit throws
        // if this URL lacks a trailing slash.
        val baseUrl = session.getServerConfigData()!!.baseUrl
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * A caller that keeps a returned instance keeps its old base URL until it calls this again.
     */
    fun apiBasic(): AuthBasicApiInterface = getRetrofitNetwork("basic").create(
        AuthBasicApiInterface::class.java)

    fun apiBearer(): AuthBearerApiInterface = getRetrofitNetwork("bearer").create(
        AuthBearerApiInterface::class.java)

    fun apiGraphQL(): GqlApiInterface = getRetrofitGraphQL().create(
        GqlApiInterface::class.java)
}
