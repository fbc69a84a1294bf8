/*
 * Collects a subscription flow, optionally moved to the given context, through handler objects:
 * start and completion handlers get the loading flag and base view model, a catch handler takes
 * errors, and a collector passes each value to the MessageViewModel.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun receiveOpenNotificationAwardSubscribe(
	flowOn: CoroutineContext?,
	thisSubscribe: Flow<Any?>,
	showLoading: Boolean,
	viewModel: BaseViewModel,
	model: MessageViewModel,
) {

	(
		flowOn?.let {
			// flowOn changes only the upstream context; a null context leaves the flow unchanged.
			thisSubscribe.flowOn(it)
		} ?: thisSubscribe
	)
		.onStart(ReceiveOpenNotificationAwardOnStart(showLoading, viewModel))
		.catch(ReceiveOpenNotificationAwardCatch())
		.onCompletion(ReceiveOpenNotificationAwardOnCompletion(showLoading, viewModel))
		.collect(ReceiveOpenNotificationAwardCollector(model))

}
