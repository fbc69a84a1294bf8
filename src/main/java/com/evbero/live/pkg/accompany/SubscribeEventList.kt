/*
 * Collects an accompany event list flow, moving upstream work onto the given context when one is
 * passed, and attaches start, error and completion hooks built from showLoading and the view
 * model. Each list that is emitted has the entry whose id matches the mode's current event flagged
 * as playing. The list is then published to the mode's live list.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeEventList(
    context: CoroutineContext?,
    subscribe: Flow<AccompantEventList>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mode: AccompanySpinerViewMode
) {
    (if (context == null) subscribe else subscribe.flowOn(context))
        .onStart(getEventListOnStart(showLoading, viewModel))
        .catch(getEventListOnError())
        .onCompletion(getEventListOnCompletion(showLoading, viewModel))
        .collect {
            try {
                if (it != null) {
                    it.accompanyEventList?.forEach { info ->
                        if (info.id.equals(mode.accompanyEventEntity.value?.id, ignoreCase = false)) {
                            // Only sets the flag to true; entries that don't match keep whatever
                            // value they arrived with.
                            info.currentPlay = true
                        }
                    }

                    mode.eventListLive.value = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                e.commonHandleException()
            }
        }
}
