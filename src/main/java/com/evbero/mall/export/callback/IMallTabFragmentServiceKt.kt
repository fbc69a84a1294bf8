@file:JvmName("IMallTabFragmentServiceKt")

package com.evbero.mall.export.callback

import java.util.ServiceLoader

/**
 * Resolved once on first use; throws NoSuchElementException if no provider is registered.
 */
val mallService: IMallTabFragmentService by lazy {
    ServiceLoader.load(IMallTabFragmentService::class.java).iterator().next()
}
