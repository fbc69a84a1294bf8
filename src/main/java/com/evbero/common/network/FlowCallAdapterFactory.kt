/*
 * Lets Retrofit service methods return Flow<T>: the factory answers only for Flow return types,
 * uses T as the body type, and adapts each call into a cold flow.
 */
package com.evbero.common.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * 让接口方法直接返回 Flow<T>：每次收集发起一次请求，发出响应体；HTTP 错误以 HttpException 抛出
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for any return type that is not Flow.
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                // A Retrofit Call can run only once, so each collection clones it; collecting the
                // same flow twice sends two requests.
                val response = call.clone().awaitResponse()
                if (!response.isSuccessful) throw HttpException(response)
                // A successful response with an empty body throws NullPointerException into the
                // collector.
                emit(response.body()!!)
            }
        }
    }
}
