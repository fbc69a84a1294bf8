/*
 * Builds Retrofit services that share one lazily created OkHttp client per NetworkApi instance.
 * Each request passes an interceptor that adds a bearer token when one is available, base URLs go
 * through BackendUrl first, and services can return Flow and read Moshi bodies.
 */
package com.evbero.common.network

import com.evbero.common.utils.MoshiHelper
import com.evbero.login.export.callback.userTokenService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 网络请求：Retrofit + Moshi，接口可返回 Flow；已登录时带上用户 token
 */
open class NetworkApi {

    companion object {
        /**
         * Shared default instance, created on first access under a lock.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // 未登录（或还没有用户服务）时 token 为空，不加请求头
                val token = runCatching { userTokenService.getToken() }.getOrDefault("")
                val request = chain.request().newBuilder()
                // header() replaces any Authorization header the request already carries rather
                // than adding a second one.
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
    }

    /**
     * Each call builds a new Retrofit object, but all of them use this instance's client, so the
     * token interceptor covers every service created here.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(BackendUrl.resolve(baseUrl))
            .client(okHttpClient)
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.mosh))
            .build()
            .create(serviceClass)
}
