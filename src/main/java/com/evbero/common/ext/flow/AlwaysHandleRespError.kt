/*
 * Predicate that answers true for any throwable, whatever its type.
 */
package com.evbero.common.ext.flow

object AlwaysHandleRespError : (Throwable) -> Boolean {
    override operator fun invoke(p1: Throwable): Boolean = true
}
