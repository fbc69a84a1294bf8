/*
 * Holds the shared no-op lambda used as collectPaged's default onCompletion.
 */
package com.evbero.common.ext.flow

val doNothing = {}
