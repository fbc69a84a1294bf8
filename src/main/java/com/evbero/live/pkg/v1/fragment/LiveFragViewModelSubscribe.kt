/*
 * Collects a flow of ApiResponse<T> and hands each stage to a separate handler object that run()
 * builds fresh. The start and completion handlers receive showLoading and the view model, the
 * error handler takes no arguments, and the collector receives the owning LiveFragViewModel. An
 * optional flowOn context shifts only the upstream flow.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects [subscribe] (optionally on [flowOn]), showing the loading dialog around it when
 * [showLoading] is set and handing each result to the owner's collector.
 */
class LiveFragViewModelSubscribe<T>{
    /**
     * showLoading and viewModel can be read from outside the class but are set only by the
     * constructor.
     */
    var showLoading: Boolean = false
        private set
    var viewModel: BaseViewModel
        private set
    /**
     * When null, run() collects subscribe unchanged in the caller's context.
     */
    private var flowOn : CoroutineContext? = null
    private var subscribe : Flow<ApiResponse<T>>
    private var owner: LiveFragViewModel

    constructor(showLoading: Boolean, viewModel: BaseViewModel, subscribe : Flow<ApiResponse<T>>, flowOn: CoroutineContext?, owner: LiveFragViewModel) {
        this.showLoading = showLoading
        this.viewModel = viewModel
        this.flowOn = flowOn
        this.subscribe = subscribe
        this.owner = owner
    }

    suspend fun run() {
        // The handlers are created on each call, so no handler instance is shared between two
        // runs.
        val subscribeOnStart = LiveFragViewModelSubscribeOnStart(showLoading, viewModel)
        val subscribeOnCompletion = LiveFragViewModelSubscribeOnCompletion(showLoading, viewModel)
        val subscribeOnError = LiveFragViewModelSubscribeOnError()
        val subscribeCollector = LiveFragViewModelSubscribeCollector<T>(owner)

        // flowOn is applied before the operators, so onStart, catch, onCompletion and collect all
        // run in the caller's context.
        val flowT = flowOn?.let { subscribe.flowOn(it) } ?: subscribe
        // The order of operators matters here: the catch handler covers exceptions from the
        // upstream flow and from onStart, but not from onCompletion or from the collector below
        // it.
        flowT
            .onStart (subscribeOnStart)
            .catch (subscribeOnError)
            .onCompletion (subscribeOnCompletion)
            .collect (subscribeCollector)
    }
}
