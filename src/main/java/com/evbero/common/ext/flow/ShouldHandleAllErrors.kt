/*
 * Holds collectPaged's default onError, which returns true for every throwable.
 */
package com.evbero.common.ext.flow

val shouldHandleAllErrors = { _: Throwable -> true }
