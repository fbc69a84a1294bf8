/*
 * Default error callback that returns true, so shared handling always runs.
 */
package com.evbero.common.ext.flow

object ListCallOnError : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = true
}
