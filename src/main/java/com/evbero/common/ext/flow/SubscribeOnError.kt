/*
 * Error callback that returns true, letting the default exception handling run.
 */
package com.evbero.common.ext.flow

object SubscribeOnError : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = true
}
