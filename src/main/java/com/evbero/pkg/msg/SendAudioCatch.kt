package com.evbero.pkg.msg

import com.evbero.pkg.entity.SendMsgEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SendAudioCatch {
   /**
    * Swallows any upstream error, so the flow just ends without emitting.
    */
   suspend operator fun invoke(collector: FlowCollector<SendMsgEntity>, exception: Throwable) = Unit
}
