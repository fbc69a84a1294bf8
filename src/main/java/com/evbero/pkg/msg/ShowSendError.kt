/*
 * Shows the throwable's message as a toast, passing it on even when null.
 */
package com.evbero.pkg.msg

import com.evbero.common.ext.util.showToast

internal fun showSendError(e: Throwable) {
    e.message.showToast()
}
