/*
 * Error callback returning false, so commonHandleException is skipped for every error.
 */
package com.evbero.common.ext.flow

object SubscribeLaunchOnError : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = false
}
