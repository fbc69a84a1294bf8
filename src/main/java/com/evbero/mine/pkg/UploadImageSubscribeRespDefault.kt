/*
 * Runs an image upload flow once per invoke, optionally moving upstream work to flowOn, with start
 * and completion hooks driven by showLoading and viewModel.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * [flowOn] 配置线程
 * [compressPath] 压缩文件地址
 */
private class UploadImageSubscribeRespDefault(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<Any?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val compressPath: String,
    private val mineViewModel: MineViewModel
) {

    /**
     * catch sits before onCompletion, so the completion hook runs even after a handled error,
     * while errors thrown inside UploadImageCollector pass through uncaught.
     */
    suspend operator fun invoke() {

        (flowOn?.let { subscribe.flowOn(it) } ?: subscribe)
            .onStart(uploadImageOnStart(showLoading, viewModel))
            .catch(uploadImageCatch())
            .onCompletion(uploadImageOnCompletion(showLoading, viewModel))
            .collect(UploadImageCollector(compressPath, mineViewModel))
    }

}
