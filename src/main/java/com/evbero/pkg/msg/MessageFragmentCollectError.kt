/*
 * Handles a failed Int flow for MessageFragment by hiding its collect layout.
 */
package com.evbero.pkg.msg

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MessageFragment.collectError(collector: FlowCollector<Int>, e: Throwable) {
    mDatabind.msgClCollect.visibility = View.GONE
}
