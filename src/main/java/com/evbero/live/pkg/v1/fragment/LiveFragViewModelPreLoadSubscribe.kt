/*
 * Collects a countdown flow for LiveFragViewModel and calls preLoadLive for each emitted value. If
 * anything fails, it clears preLoadLiveCountdownJob and calls preLoadLiveCountdown to start again.
 * When a context is given, the upstream runs on it. When showLoading is set, a loading dialog is
 * shown through the given BaseViewModel before collection and dismissed afterwards.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun LiveFragViewModel.preLoadLiveCountdownSubscribe(
	context: CoroutineContext?,
	subscribe: Flow<Any>,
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

			preLoadLiveCountdownJob = null
			preLoadLiveCountdown()
		}
		.onCompletion {
			// onCompletion runs after a normal finish, a handled error or a cancellation, so the
			// dialog is always dismissed.
			if (showLoading) {
				viewModel.loadingChange.dismissDialog.postValue(false)
			}
		}
		.collect {
			// Each value must be a Number; any other value throws ClassCastException and takes the
			// restart path.
			try {
				(it as Number).toLong()
				preLoadLive()
			} catch (e: Exception) {
				e.printStackTrace()
				val appException = ExceptionHandle.handleException(e)
				
				// restart the countdown after a failed preload
				preLoadLiveCountdownJob = null
				preLoadLiveCountdown()
			}
		}
}
