/*
 * Shows the failure's message as a toast and emits nothing to the collector.
 */
package com.evbero.pkg.msg

import com.evbero.common.ext.util.showToast
import com.evbero.pkg.entity.SendMsgEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SendAudioErrorToast {
   suspend operator fun invoke(collector: FlowCollector<SendMsgEntity>, e: Throwable) {
      e.message.showToast()
   }
}
