/*
 * Lazily loads the first home tab service registered with ServiceLoader, on first use.
 */
package com.evbero.home.export.callback

import java.util.ServiceLoader

val homeService: IHomeTabFragmentService by lazy {
    ServiceLoader.load(IHomeTabFragmentService::class.java).iterator().next()
}
