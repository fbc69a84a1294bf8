/*
 * Error callback returning true, so commonHandleException still runs after any error.
 */
package com.evbero.common.ext.flow

object SubscribeListOnError : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = true
}
