/*
 * Runs the quit-time update flow and drops every response value. When a context is given, the
 * upstream runs on it. When showLoading is set, a loading dialog is posted before collection and
 * dismissed afterwards. Upstream errors are printed, logged and converted, then swallowed.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun LiveFragViewModel.updateQuitTimeSubscribe(
	context: CoroutineContext?,
	subscribe: Flow<ApiResponse<Boolean>>,
	showLoading: Boolean,
	viewModel: BaseViewModel
) {
	(if (context != null) subscribe.flowOn(context) else subscribe)
		.onStart {
			if (showLoading) {
				viewModel.loadingChange.showDialog.postValue("loading...")
			}
		}
		.catch {
			it.printStackTrace()
			LogUtils.e(">>>>>>> Flow error : \n$it")
			val appException = ExceptionHandle.handleException(it)
		}
		.onCompletion {
			// This also runs after catch has handled an error.
			if (showLoading) {
				viewModel.loadingChange.dismissDialog.postValue(false)
			}
		}
		.collect {
		}
}
