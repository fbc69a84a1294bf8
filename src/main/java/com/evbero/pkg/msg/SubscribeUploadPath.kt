package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.*

/**
 * 订阅上传流：开始与结束时处理加载状态，异常被捕获，结果交给收集器处理。
 */
private suspend fun subscribeUploadPath(
    context: CoroutineContext?,
    flow: Flow<Any>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    file: Ref.ObjectRef<File?>,
    messageViewModel: MessageViewModel,
    requestId: String,
    talkHisId: String
) {
    (if (context != null) flow.flowOn(context) else flow)
        .onStart(UploadPathOnStart(showLoading = showLoading, viewModel))
        .catch(UploadPathCatch())
        .onCompletion(UploadPathOnCompletion(showLoading, viewModel))
        .collect(
            UploadPathCollector(
                file as Ref.ObjectRef<File>,
                messageViewModel,
                requestId,
                talkHisId
            )
        )
}
