/*
 * Error predicate that answers true for every throwable it receives.
 */
package com.evbero.common.ext.flow

object AlwaysHandleError : (Throwable) -> Boolean {
    override operator fun invoke(p1: Throwable): Boolean = true
}
