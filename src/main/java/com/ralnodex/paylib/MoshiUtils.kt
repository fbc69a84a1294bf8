/*
 * Wraps one shared Moshi instance that has the Kotlin reflection adapter factory, using reified
 * generics so callers write fromJson<List<Foo>>(json) without passing a Type. fromJson builds the
 * full generic Type through TypeToken, while toJson picks an adapter by T's raw class only.
 */
package com.ralnodex.paylib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiUtils {

    val mosh: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    inline fun <reified T> fromJson(json: String): T? {
        val adapter: JsonAdapter<T> = mosh.adapter(getType<T>())
        // Moshi returns null here when the JSON is the literal null.
        val result = adapter.fromJson(json)
        return result
    }

    inline fun <reified T> toJson(t: T): String {
        val adapter: JsonAdapter<T> = mosh.adapter(T::class.java)
        val result = adapter.toJson(t)
        return result
    }

    // Reads the type argument from the generic superclass of an anonymous subclass.
    abstract class TypeToken<T> {

        var type: Type

        init {
            // The anonymous subclass in getType fixes T in its superclass, so
            // actualTypeArguments[0] is, for example, List<Foo>.
            val parameterizedType = javaClass.genericSuperclass as ParameterizedType
            type = parameterizedType.actualTypeArguments[0]
        }

    }

    inline fun <reified T> getType(): Type = object : TypeToken<T>() {}.type
}
