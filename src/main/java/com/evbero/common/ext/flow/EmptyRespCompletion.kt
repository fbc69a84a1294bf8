/*
 * No-op completion callback, visible only inside this module.
 */
package com.evbero.common.ext.flow

internal object EmptyRespCompletion : () -> Unit{
    override operator fun invoke(){

    }
}
