package com.garrevan.mall.pkg.aftersales

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.entity.CommonUploadReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps subscribeUploadImage chains: loading shown on start, errors reported, loading
 * dismissed on completion, and the upload's answer handed to the view model.
 */
internal fun <T> startLoadingAction(showLoading: Boolean, viewModel: BaseViewModel): suspend FlowCollector<T>.() -> Unit =
    { UploadImageOnStart(showLoading, viewModel)(this) }

internal fun <T> catchErrorAction(): suspend FlowCollector<T>.(Throwable) -> Unit =
    { UploadImageOnError()(this, it) }

internal fun <T> completionAction(showLoading: Boolean, viewModel: BaseViewModel): suspend FlowCollector<T>.(Throwable?) -> Unit =
    { UploadImageOnCompletion(showLoading, viewModel)(this, it) }

internal fun commonBlock(
    flowOn: CoroutineContext?,
    flow: Flow<CommonUploadReturn?>,
    showLoading: Boolean,
    viewModel: AfterSalesViewModel
): suspend CoroutineScope.() -> Unit = { viewModel.uploadFlow(flowOn, flow, showLoading, viewModel) }
