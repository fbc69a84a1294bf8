/*
 * Invokes and clears the pending callback, so each stored one runs once.
 */
package com.evbero.live.pkg

import kotlin.jvm.internal.Ref

private fun runGroupFollowCall(call: Ref.ObjectRef<(() -> Unit)?>) {
    // 关注相关
    if (call.element != null) {
        call.element?.invoke()
        call.element = null
    }
}
