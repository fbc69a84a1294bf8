/*
 * Stores each emitted value in qqGroupLiveData after an unchecked cast to a string pair. Any
 * exception goes to ExceptionHandle and then to commonHandleException.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQCollector(
	private val viewModel:MessageViewModel) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		try {
			// A null value fails this cast and is handled by the catch block instead of being
			// stored.
			viewModel.qqGroupLiveData.value = value as Pair<String?, String?>

		}catch (e: Exception){
			e.printStackTrace()
			ExceptionHandle.handleException(e)
			e.commonHandleException()
		}

	}
}
