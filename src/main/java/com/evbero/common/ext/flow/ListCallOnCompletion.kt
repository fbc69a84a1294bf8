/*
 * Default completion callback for list calls, which does nothing.
 */
package com.evbero.common.ext.flow

object ListCallOnCompletion : () -> Unit {
    override fun invoke() {}
}
