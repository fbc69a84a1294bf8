/*
 * Empty completion callback; invoking it has no effect on anything.
 */
package com.evbero.common.ext.flow

object SubscribeOnCompletion : () -> Unit {
    override fun invoke() {}
}
