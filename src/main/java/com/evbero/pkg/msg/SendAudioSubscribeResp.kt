/*
 * Collects the result of a sensitive-word check and, for each result, launches an inner flow that
 * sends the text. The outer flow may run under an optional context, shows and dismisses a loading
 * dialog when showLoading is set, and sends errors to the shared exception handler. The inner flow
 * is launched in model.viewModelScope, so collection returns without waiting for the send.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.SensitiveEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun sendAudioSubscribeResp(
	flowOn: CoroutineContext?,
	thisSubscribe: Flow<Any?>,
	showLoading: Boolean,
	viewModel: BaseViewModel,
	model: MessageViewModel,
	str: String,
	localRequestId: Long,
	path: String,
) {

	(
		flowOn
		?.let {
			thisSubscribe.flowOn(it)
		} ?: thisSubscribe
	)
		.onStart {
			if (showLoading) {
				viewModel.loadingChange.showDialog.postValue("loading...")
			}
		}
		.catch {
			it.printStackTrace()
			LogUtils.e(">>>>>>> Flow error : \n$it")
			commonHandleException(ExceptionHandle.handleException(it))
		}
		.onCompletion {
			if (showLoading) {
				viewModel.loadingChange.dismissDialog.postValue(false)
			}
		}
		.collect {
			try {
				// A value that is not a SensitiveEntry makes this cast throw, which the catch
				// below handles; null is allowed.
				val entry = it as SensitiveEntry?
				val flow = flow { // 命中敏感词规则则抛出异常，否则发出文本
					// A rule with id "1" ends the inner flow with an exception before str is
					// emitted; a null entry or rule list lets str through.
					if (entry?.appActionRules?.find { rule -> rule.id == "1" } != null) {
						throw Exception("您的发言存在敏感词")
					}

					emit(str)
				}

				SendAudioEntryFlow(flow, entry, model, localRequestId)
						.onEach(SendAudioOnEach(entry, str, model, path, localRequestId))
						.onCompletion(SendAudioOnCompletion())
						.catch(SendAudioCatch())
						.launchIn(model.viewModelScope)

			} catch (e: Exception) {
				e.printStackTrace()
				val ourException = ExceptionHandle.handleException(e)
				commonHandleException(e)
			}
		}


}
