/*
 * Wraps one shared Moshi instance for reified JSON conversion. fromJson resolves the full generic
 * type through TypeToken, while toJson uses only the erased class.
 */
package com.evbero.common.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiHelper {

    /**
     * addLast gives the reflection-based Kotlin factory the lowest priority, after built-in
     * adapters.
     */
    val mosh: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Throws(IOException::class)
    inline fun <reified T> fromJson(json: String): T? =
        mosh.adapter<T>(getType<T>()).fromJson(json)

    /**
     * T::class.java drops generic arguments, unlike the type used by fromJson.
     */
    inline fun <reified T> toJson(t: T): String =
        mosh.adapter(T::class.java).toJson(t)

    inline fun <reified T> getType(): Type =
        object : TypeToken<T>() {}.type

    // Captures the generic type argument of an anonymous subclass
    abstract class TypeToken<T> {
        /**
         * Because T is reified at the inline call site, the anonymous subclass's superclass
         * carries the concrete type argument.
         */
        var type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

}
