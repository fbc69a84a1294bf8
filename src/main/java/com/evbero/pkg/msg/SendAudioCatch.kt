package com.evbero.pkg.msg

import com.evbero.pkg.entity.SendMsgEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SendAudioCatch {
   /**
    * Shows any upstream error, such as a sensitive word, as the text path does; the flow then ends
    * without emitting.
    */
   suspend operator fun invoke(collector: FlowCollector<SendMsgEntity>, exception: Throwable) = showSendError(exception)
}
