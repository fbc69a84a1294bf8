/*
 * No-op callback for places that require a () -> Unit completion.
 */
package com.evbero.common.ext.flow

object EmptyCompletion : () -> Unit {
    override operator fun invoke() {
    }
}
