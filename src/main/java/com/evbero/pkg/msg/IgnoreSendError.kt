/*
 * Empty function: calling it has no effect and returns immediately.
 */
package com.evbero.pkg.msg

internal fun ignoreSendError() {

}
